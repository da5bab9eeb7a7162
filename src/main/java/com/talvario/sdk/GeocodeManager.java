/*
 * Fills in place names for the start and end points of stored trips by reverse-geocoding their
 * coordinates with the Android Geocoder. Each endpoint of a trips row has a geo status: zero or
 * more means the lookup is still pending and counts earlier partial answers, and -1 means done.
 * updateGeocodes reads pending rows, geocodes each one, and writes names and status back by drive
 * ID. setLocale resets every row to status 0 when the display language changes. Table writes are
 * made while holding the lock given to the constructor.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;

import com.talvario.sdk.util.Sp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeManager {
    private final Model model;
    /**
     * Shared with the code that creates this manager. Here it is held only around database writes,
     * not around reads.
     */
    private final Object lock;

    public GeocodeManager(Model model, Object lock) {
        this.model = model;
        this.lock = lock;
    }

    private SQLiteDatabase getDatabase() {
        return DriveDatabase.get(model.getContext());
    }

    public class Place {
        final String driveId;
        final int status;
        final double lat;
        final double lon;

        public Place(String driveId, int status, double lat, double lon) {
            this.driveId = driveId;
            this.status = status;
            // truncate to 4 decimal places
            this.lat = (double) ((int) (lat*10000))/10000;
            this.lon = (double) ((int) (lon*10000))/10000;
        }

        @Override
        public String toString() {
            return "Place{" +
                    "driveId='" + driveId + '\'' +
                    ", status=" + status +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    '}';
        }
    }

    public void updateGeocodes() {
        int places = 0;
        int geocodes = 0;

        Geocoder geocoder = null;

        // One loop handles both endpoints by prefixing the column names, giving for example
        // start_lat or end_geo_status.
        for (String startOrEnd: new String[]{"start", "end"}) {
            ArrayList<Place> todo = new ArrayList<>();
            Cursor c = null;
            try {
                // Selects rows whose status is at least 0 and whose coordinates are both nonzero,
                // so finished endpoints and endpoints without coordinates are skipped.
                c = getDatabase().query("trips", new String[]{
                                "drive_id",
                                startOrEnd+"_geo_status",
                                startOrEnd+"_lat",
                                startOrEnd+"_lon"
                        },
                        startOrEnd+"_geo_status>=0 and "+startOrEnd+"_lat!=0 and "+startOrEnd+"_lon!=0",
                        null, null, null, null, null);
                while (c.moveToNext()) {
                    todo.add(new Place(c.getString(0), c.getInt(1), c.getDouble(2), c.getDouble(3)));
                }
            } catch (Exception e) {
                // A read error is logged, and any rows gathered before it are still geocoded
                // below.
                CLog.e("GeocodeManager", "update - reading", e);
            } finally {
                if (c != null) {
                    c.close();
                }
            }

            for (Place place: todo) {
                places++;
                try {
                    // The Geocoder is created on first need and then reused for the rest of both
                    // passes.
                    if (geocoder == null) {
                        geocoder = new Geocoder(model.getContext());
                    }
                    // Asks for up to 10 candidate addresses, because the fields below are filled
                    // from whichever candidates provide them.
                    List<Address> addresses = geocoder.getFromLocation(place.lat, place.lon, 10);

                    // A null or empty result writes nothing, so the status stays as it was and the
                    // row is tried again on the next run.
                    if (addresses == null || addresses.isEmpty()) {
                        CLog.i("GeocodeManager", "geo lookup failed for lat=" + place.lat + " lon=" + place.lon);
                    } else {
                        String locality = null;
                        String admin_area = null;
                        String country_code = null;

                        // Each field keeps the first non-null value across the candidates, so
                        // locality and country code may come from different addresses.
                        for (Address address: addresses) {
                            if (locality == null) {
                                locality = address.getLocality();
                            }
                            if (admin_area == null) {
                                admin_area = address.getAdminArea();
                            }
                            if (country_code == null) {
                                country_code = address.getCountryCode();
                            }
                        }
                        final ContentValues cv = new ContentValues();
                        if (locality !=  null) {
                            cv.put(startOrEnd+"_geo_locality", locality);
                        }
                        if (admin_area != null) {
                            cv.put(startOrEnd+"_geo_admin_area", admin_area);
                        }
                        if (country_code != null) {
                            // The country code CA is stored as Canada, and every other code is
                            // stored as given.
                            if ("CA".equals(country_code)) {
                                country_code = "Canada";
                            }
                            cv.put(startOrEnd+"_geo_country_code", country_code);
                        }

                        // When all three names are found, the endpoint is marked done with -1,
                        // which the query above excludes. Otherwise the status rises by one, for
                        // example from 2 to 3, and the row stays pending.
                        if (locality != null && admin_area != null && country_code != null) {
                            cv.put(startOrEnd+"_geo_status", -1);
                            geocodes++;
                            CLog.d("GeocodeManager", "updated geocode "+place);

                        } else {
                            CLog.d("GeocodeManager", "partial geocode "+country_code+" "+admin_area+" "+locality);
                            cv.put(startOrEnd + "_geo_status", place.status + 1);
                        }

                        synchronized (lock) {
                            getDatabase().update("trips", cv,
                                    "drive_id = ?", new String[]{
                                            "" + place.driveId
                                    });
                        }
                    }
                } catch (IOException e) {
                    // A lookup error is logged and skips only this place, leaving its row
                    // unchanged for a later run.
                    CLog.w("GeocodeManager", "update "+e.getMessage());
                }
            }
        }

        CLog.d("GeocodeManager", "update "+geocodes+"/"+places);
    }

    public void setLocale(Locale locale) {
        // A null locale or a null display language leaves both the stored language and the
        // geocodes unchanged.
        if (locale == null) {
            CLog.w("GeocodeManager", "No default locale");
            return;
        }
        String displayLanguage = locale.getDisplayLanguage();
        if (displayLanguage == null) {
            CLog.w("GeocodeManager", "No display language");
            return;
        }
        String geocodedLanguage = Sp.get().getString("com.talvario.drivewell.GEOCODED_LANGUAGE", null);
        // Compares against the language saved at the last change, so repeated calls with the same
        // language do no database work.
        if (geocodedLanguage != null && geocodedLanguage.equals(displayLanguage)) {
            CLog.v("GeocodeManager", "Display language unchanged "+displayLanguage);
            return;
        }
        CLog.i("GeocodeManager", "User changed language to "+displayLanguage);
        Sp.get().edit().putString("com.talvario.drivewell.GEOCODED_LANGUAGE", displayLanguage).apply();

        // Clear the geocodes, so they can be downloaded in the users language
        synchronized (lock) {
            final ContentValues cv = new ContentValues();
            // Status 0 puts both endpoints of every row back among the pending rows read by
            // updateGeocodes, and their old names are cleared.
            cv.put("start_geo_status", 0);
            cv.putNull("start_geo_locality");
            cv.putNull("start_geo_admin_area");
            cv.putNull("start_geo_country_code");
            cv.put("end_geo_status", 0);
            cv.putNull("end_geo_locality");
            cv.putNull("end_geo_admin_area");
            cv.putNull("end_geo_country_code");
            getDatabase().update("trips", cv,
                    null, null);
        }
    }
}
