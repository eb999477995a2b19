/*
 * Shows the stuti title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class StutiClickListener extends TextClickListener {

    StutiClickListener(Activity activity) {
        super(activity, R.string.stuti_title, R.string.stuti_text);
    }
}
