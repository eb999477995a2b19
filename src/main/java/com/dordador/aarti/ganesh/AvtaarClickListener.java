/*
 * Shows the avtaar title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class AvtaarClickListener extends TextClickListener {

    AvtaarClickListener(Activity activity) {
        super(activity, R.string.avtaar_title, R.string.avtaar_text);
    }
}
