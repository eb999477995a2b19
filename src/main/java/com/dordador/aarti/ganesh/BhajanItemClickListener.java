/*
 * Handles taps on the track list. The tapped position picks the file name and, from the activity's
 * fileSizes, the size a complete copy must reach; a shorter file is fetched on a background thread
 * while a progress dialog shows, and the outcome is handled back on the UI thread. The activity's
 * selectedIndex and fileName are written first, so they hold the last tap even when another screen
 * opens.
 */
package com.dordador.aarti.ganesh;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Item 0 opens the bundled aarti. Items 1-5 open the player on the track's file in the private
 * "profile" directory, fetching it from the track server first when it is not complete.
 */
class BhajanItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * File names by list index, as ScheduleBroadcastReceiver names them.
     */
    private static final String[] FILE_NAMES = {"", "ganeshashtakam.mp3", "ganeshachalisa.mp3",
            "ganeshavandan.mp3", "jaidevjaidev.mp3", "ganpatistotram.mp3"};
    private final PlayActivity activity;
    /**
     * Base address of the track server; a file is fetched from it by its name.
     */
    String trackServer;

    BhajanItemClickListener(PlayActivity activity) {
        this.activity = activity;
        trackServer = activity.getString(R.string.track_server);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        if (position == 0) {
            activity.startActivity(new Intent(activity, VandanaActivity.class));
            return;
        }
        activity.fileName = FILE_NAMES[position];
        final File file = new File(activity.getDir("profile", Context.MODE_PRIVATE), activity.fileName);
        // fileSizes holds decimal strings; a missing file has length 0, so it falls below any
        // positive expected size.
        final long expectedSize = Long.parseLong(activity.fileSizes[position]);
        if (file.length() >= expectedSize) {
            openPlayer(file.getName());
            return;
        }
        final ProgressDialog progress = ProgressDialog.show(activity, activity.titles[position],
                activity.getString(R.string.downloading));
        new Thread() {
            @Override
            public void run() {
                // A download that ends without error but short of the expected size counts as
                // failed too.
                final boolean complete = download(file) && file.length() >= expectedSize;
                // The dialog and toast must be touched on the UI thread, so the outcome is posted
                // there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        if (complete) {
                            openPlayer(file.getName());
                        } else {
                            // Leaves no partial file behind in the profile directory.
                            file.delete();
                            Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }.start();
    }

    private boolean download(File file) {
        // The URL is the server base joined directly to the file name, so trackServer must end
        // with its separator.
        try (InputStream in = new URL(trackServer + file.getName()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void openPlayer(String name) {
        Intent intent = new Intent(activity, PlayChalisaActivity.class);
        intent.putExtra("fileN", name);
        activity.startActivity(intent);
    }
}
