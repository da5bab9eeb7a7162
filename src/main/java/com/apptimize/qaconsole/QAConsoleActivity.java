/*
 * Builds the QA console's flat text list. The SDK's experiment data becomes one row per variant of
 * each experiment, and the rows are shown through a plain ArrayAdapter in the layout's list view.
 */
package com.apptimize.qaconsole;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.apptimize.Apptimize;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running experiments, feature flags and winners, each with its variants; the variant
 * this device is in is marked.
 */
public class QAConsoleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apptimize_activity_qa);
        // The third argument is the list of test names, taken from the keys of the test info map.
        ExperimentsDataSource dataSource = new ExperimentsDataSource(Apptimize.getTestInfo(),
                Apptimize.getInstantUpdateOrWinnerInfo(), new ArrayList<>(Apptimize.getTestInfo().keySet()));
        List<String> rows = new ArrayList<>();
        for (Experiment experiment : dataSource.getAllExperiments()) {
            for (Variant variant : experiment.getVariants()) {
                // A row reads "experiment: variant", with a trailing check mark for the variant
                // this device is in. An experiment with no variants adds no row.
                rows.add(experiment.name + ": " + variant.name + (variant.isChecked() ? " \u2713" : ""));
            }
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.apptimize_row_item, R.id.txtName, rows));
    }
}
