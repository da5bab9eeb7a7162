/*
 * Builds map-ready trip data from files in the app's private storage. Finished drives come from a
 * gzip results file: its JSON is parsed into waypoints, events and a bounding box. Pending drives
 * come from a file with one location per line, gzip or plain, and are reduced to the newest
 * locations plus a full point list and bounding box. One Gson, configured in the constructor,
 * serves both paths. getScoredDrive reads the file and hands its text to parseScoredTrip, and
 * failures along either path end in a logged null rather than a thrown exception.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.types.BoundingBox;
import com.talvario.sdk.types.CompressionType;
import com.talvario.sdk.types.DateDeserializer;
import com.talvario.sdk.types.DateSerializer;
import com.talvario.sdk.types.LatLng;
import com.talvario.sdk.types.MapEvent;
import com.talvario.sdk.types.MapEventDeserializer;
import com.talvario.sdk.types.MapScoredTrip;
import com.talvario.sdk.types.MapUnscoredTrip;
import com.talvario.sdk.types.MapWaypoint;
import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.types.TimeZoneDeserializer;
import com.talvario.sdk.types.TimeZoneSerializer;
import com.talvario.sdk.types.TripResultsJson;
import com.talvario.sdk.util.FileUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

public class MapDataReader {
    /**
     * Directory names passed to Context.getDir, which creates the directory, private to the app,
     * if it does not exist yet.
     */
    static final String TRIPS_PENDING_DIR = "pending";
    static final String TRIPS_RESULTS_DIR = "results";
    private static final String LOG_TAG = "MapDataReader";
    final Context context;
    /**
     * Shared by both parsing paths. Its naming policy maps camelCase Java fields to snake_case
     * JSON keys, so a field driveId would read the key drive_id.
     */
    final Gson gson;

    public MapDataReader(Context context) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(Date.class, new DateSerializer());
        builder.registerTypeAdapter(TimeZone.class, new TimeZoneDeserializer());
        builder.registerTypeAdapter(TimeZone.class, new TimeZoneSerializer());
        // Events in the results JSON are built by MapEventDeserializer rather than by Gson's
        // reflective field mapping.
        builder.registerTypeAdapter(MapEvent.class, new MapEventDeserializer());
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gson = builder.create();
        this.context = context;
    }

    /**
     * Caps how many locations getPendingDrive keeps in its deque, dropping the oldest first; the
     * separate point list is not capped.
     */
    public static final int MAX_POINTS = 250;


    /**
     * Parses results JSON into a trip. A null waypoints or events array throws inside the try, so
     * it ends up logged and returned as null, like any other parse failure.
     */
    public MapScoredTrip parseScoredTrip(String driveID, String json) {
        try {
            List<MapWaypoint> outWps = new ArrayList<>();
            List<LatLng> outPoints = new ArrayList<>();

            TripResultsJson.JsonMapData mapData = (TripResultsJson.JsonMapData) gson.fromJson(json, TripResultsJson.JsonMapData.class);
            // Bounds start at zero and are seeded from the first kept waypoint; if no waypoint has
            // a timestamp, the box stays 0,0,0,0.
            float minlat = 0, maxlat = 0;
            float minlon = 0, maxlon = 0;
            boolean first = true;
            for (TripResultsJson.JsonWaypoint wp : mapData.waypoints) {
                // Waypoints without a timestamp are left out of the waypoints, the points and the
                // bounds alike.
                if (wp.ts == null) {
                    continue;
                }
                MapWaypoint mwp = new MapWaypoint(wp.lat, wp.lon, wp.ts, wp.avg_moving_speed_kmh, wp.max_speed_kmh, wp.speed_limit_kmh, wp.phone_motion, wp.display_code, wp.prepended);
                outWps.add(mwp);
                outPoints.add(new LatLng(wp.lat, wp.lon));
                // After seeding, the comparisons below widen the box: for points (10,20) then
                // (12,18), the second raises maxlat to 12 and lowers minlon to 18, giving
                // (10,18)-(12,20).
                if (first) {
                    minlat = wp.lat;
                    maxlat = wp.lat;
                    minlon = wp.lon;
                    maxlon = wp.lon;

                    first = false;
                }
                if (wp.lat > maxlat) {
                    maxlat = wp.lat;
                }
                if (wp.lat < minlat) {
                    minlat = wp.lat;
                }
                if (wp.lon < minlon) {
                    minlon = wp.lon;
                }
                if (wp.lon > maxlon) {
                    maxlon = wp.lon;
                }
            }

            for (final MapEvent e : mapData.events) {
                CLog.v(LOG_TAG, "event " + e);
            }

            // wpCount is the kept waypoints and ddWpCount the raw array length, so their
            // difference is how many waypoints were skipped for lacking a timestamp.
            CLog.v(LOG_TAG, "driveID=" + driveID + " wpCount=" + outWps.size() + " ddWpCount=" + (mapData.waypoints != null ? mapData.waypoints.length : -1));

            BoundingBox bounds = new BoundingBox(minlat, minlon, maxlat, maxlon);

            // Events are passed through exactly as parsed, with no filtering.
            return new MapScoredTrip(bounds, mapData.events, outWps, outPoints);
        } catch (Exception e) {
            CLog.e(LOG_TAG, "cannot parse drive " + driveID + " results", e);
            return null;
        }
    }


    /**
     * Returns null when neither file exists or an unexpected exception occurs. An IOException
     * while reading is only logged, and the trip is then built from the lines read before it.
     */
    public MapUnscoredTrip getPendingDrive(String driveID) {
        File pendingDir = context.getDir(TRIPS_PENDING_DIR, Context.MODE_PRIVATE);

        final int maxPoints = MAX_POINTS;

        float minlat = 0, maxlat = 0;
        float minlon = 0, maxlon = 0;
        boolean first = true;
        ArrayDeque<SimpleLocation> locations = new ArrayDeque<>();
        List<LatLng> points = new ArrayList<>();
        int count = 0;
        try {
            boolean compressed;
            // The gzip name is tried first, so if both driveID.gz and driveID exist, the
            // compressed one is read.
            File vizFile = new File(pendingDir, driveID + ".gz");
            if (vizFile.exists()) {
                compressed = true;
            } else {
                vizFile = new File(pendingDir, driveID);
                if (vizFile.exists()) {
                    compressed = false;
                } else {
                    CLog.w(LOG_TAG, "Could not find visuals file for drive " + driveID);
                    return null;
                }
            }

            // The outer try closes the raw stream even if GZIPInputStream's constructor throws on
            // a bad header; that IOException lands in the inner catch.
            try (InputStream is = Files.newInputStream(vizFile.toPath())) {
                InputStream fis = is;
                if (compressed) {
                    GZIPInputStream gis = new GZIPInputStream(fis);
                    fis = gis;
                }
                // Uses the platform default charset, and each line is expected to hold one JSON
                // location.
                try (BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                    for (String line = br.readLine(); line != null; line = br.readLine()) {
                        SimpleLocation sloc;
                        try {
                            // Gson returns null for a blank line, and the exception that follows
                            // ends the whole read with a null result.
                            sloc = (SimpleLocation) gson.fromJson(line, SimpleLocation.class);
                            // Lines that fail the integrity check or don't parse are skipped, and
                            // add nothing to the points, the bounds or the count.
                            if (sloc.checkIntegrity()) {
                                locations.addLast(sloc);
                                if (locations.size() > maxPoints) {
                                    locations.removeFirst();
                                }
                            } else {
                                continue;
                            }
                        } catch (JsonSyntaxException e) {
                            CLog.d(LOG_TAG, "Failed to parse line from visualization file");
                            continue;
                        }

                        points.add(new LatLng(sloc.getLatitude(), sloc.getLongitude()));

                        if (first) {
                            // Coordinates are narrowed to float for the bounds, while the points
                            // keep the double values.
                            minlat = (float) sloc.getLatitude();
                            maxlat = (float) sloc.getLatitude();
                            minlon = (float) sloc.getLongitude();
                            maxlon = (float) sloc.getLongitude();
                            first = false;
                        }
                        if (sloc.getLatitude() > maxlat) {
                            maxlat = (float) sloc.getLatitude();
                        }
                        if (sloc.getLatitude() < minlat) {
                            minlat = (float) sloc.getLatitude();
                        }
                        if (sloc.getLongitude() < minlon) {
                            minlon = (float) sloc.getLongitude();
                        }
                        if (sloc.getLongitude() > maxlon) {
                            maxlon = (float) sloc.getLongitude();
                        }
                        count++;
                    }
                    CLog.d(LOG_TAG, "read pending drive " + driveID + " locationCount=" + count);
                }
            } catch (IOException ex) {
                CLog.e(LOG_TAG, "Error reading visualization file: " + ex.getMessage());
            }

        } catch (Exception e) {
            CLog.e(LOG_TAG, e.toString(), e);
            return null;
        }

        // With no valid lines, the bounds stay all zero and both lists are empty.
        BoundingBox bounds = new BoundingBox(minlat, minlon, maxlat, maxlon);
        // The deque is copied into a list ordered oldest to newest.
        return new MapUnscoredTrip(bounds, new ArrayList<>(locations), points);
    }

    /**
     * Returns null on a read failure, on a null read result, or on a parse failure.
     */
    public MapScoredTrip getScoredDrive(String driveID) {
        File resultsDir = context.getDir(TRIPS_RESULTS_DIR, Context.MODE_PRIVATE);
        String json;
        try {
            json = FileUtils.readFileToString(LOG_TAG, resultsDir, driveID, CompressionType.GZIP);
            CLog.i(LOG_TAG, "readFile " + driveID + " size=" + (json != null ? json.length() : -1));
        } catch (IOException e) {
            // Read failures for IDs containing a colon return null without logging the warning.
            if (!driveID.contains(":")) {
                CLog.w(LOG_TAG, "cannot read scored drive " + driveID + " file");
            }
            return null;
        }

        if (json == null) {
            return null;
        }

        return parseScoredTrip(driveID, json);
    }
}
