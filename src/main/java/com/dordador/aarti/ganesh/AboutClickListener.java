/*
 * Shows the about title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class AboutClickListener extends TextClickListener {

    AboutClickListener(Activity activity) {
        super(activity, R.string.about_title, R.string.about_text);
    }
}
