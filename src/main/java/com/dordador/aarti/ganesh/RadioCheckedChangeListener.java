/*
 * The total is parsed from the checked button's own label, so each label must be a plain integer;
 * the stored value is what PlaybackCompletionListener later reads.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Keeps the chosen count as "totalMantraCount" and shows it in the count text.
 */
class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final PlayChalisaActivity activity;

    RadioCheckedChangeListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton choice = (RadioButton) group.findViewById(checkedId);
        int totalCount = Integer.parseInt(choice.getText().toString());
        activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putInt("totalMantraCount", totalCount).commit();
        // mantraIndex is kept, so choosing 21 after one play shows 1/21.
        activity.countText.setText(" Playing " + activity.mantraIndex + "/" + totalCount);
    }
}
