/*
 * Holds resource ids only and resolves them when the dialog is built, so every tap makes a fresh
 * dialog; the ok button has no listener and only closes it.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Shows one text with its title over the screen. Each text button's listener is one of these.
 */
class TextClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int titleId;
    private final int textId;

    TextClickListener(Activity activity, int titleId, int textId) {
        this.activity = activity;
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle(titleId).setMessage(textId)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
