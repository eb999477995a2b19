/*
 * Backs the track list with the activity's titles array, one plain text row each.
 */
package com.dordador.aarti.ganesh;

import android.widget.ArrayAdapter;

/**
 * One row per track title of the track list.
 */
class BhajanListAdapter extends ArrayAdapter<String> {

    BhajanListAdapter(PlayActivity activity) {
        super(activity, android.R.layout.simple_list_item_1, activity.titles);
    }
}
