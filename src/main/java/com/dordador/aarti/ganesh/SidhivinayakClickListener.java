/*
 * Shows the sidhivinayak title and text in a dialog when tapped.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class SidhivinayakClickListener extends TextClickListener {

    SidhivinayakClickListener(Activity activity) {
        super(activity, R.string.sidhivinayak_title, R.string.sidhivinayak_text);
    }
}
