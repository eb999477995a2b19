/*
 * Drives PlayActivity's track list against a local HTTP server. Setup must run in order: register
 * the paths, start the server, build the activity, then point the click listener's trackServer at
 * the server's port. Each test taps a row and waits for any progress dialog to close. It then
 * checks which screen, if any, was started and what is left in the private "profile" directory.
 */
package com.dordador.aarti.ganesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class TrackListTest {

    private HttpServer server;
    private PlayActivity list;
    private ListView listView;

    /**
     * Writes a track of the given length into the private "profile" directory.
     */
    static File writeTrack(String name, int length) throws IOException {
        // This is the same directory the activity is checked against, so a written file counts as
        // already downloaded.
        File file = new File(RuntimeEnvironment.getApplication().getDir("profile", Context.MODE_PRIVATE), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is all zero bytes; the tests vary only the length.
            out.write(new byte[length]);
        }
        return file;
    }

    @Before
    public void openList() throws IOException {
        // The track server serves ganeshashtakam.mp3 whole and ganeshachalisa.mp3 short.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The served length, 2178576, is the size the fetch test later expects on disk.
        serve("/ganeshashtakam.mp3", 2178576);
        serve("/ganeshachalisa.mp3", 1000);
        server.start();
        // trackServer is replaced only after setup, so only taps made later reach the local
        // server.
        list = Robolectric.buildActivity(PlayActivity.class).setup().get();
        listView = (ListView) list.findViewById(R.id.list_bhajan);
        ((BhajanItemClickListener) listView.getOnItemClickListener()).trackServer =
                "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private void serve(String path, int length) {
        server.createContext(path, exchange -> {
            // The length is sent as a fixed Content-Length with status 200, and then exactly that
            // many bytes follow.
            exchange.sendResponseHeaders(200, length);
            exchange.getResponseBody().write(new byte[length]);
            exchange.close();
        });
    }

    private Intent tap(int position) throws InterruptedException {
        // The view is null, and the position is also passed as the row id.
        listView.performItemClick(null, position, position);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Drains the main looper every 20 ms while the progress dialog shows, so that posted
        // download results can run. It gives up after 500 rounds, about 10 seconds. With no
        // dialog, as for a bundled or complete local track, it returns at once.
        for (int i = 0; progress != null && progress.isShowing() && i < 500; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This is null if the tap started no screen.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsTitlesAndOpensTheBundledAarti() throws Exception {
        assertEquals(6, listView.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            // The adapter's order must match the activity's titles array.
            assertEquals(list.titles[i], listView.getAdapter().getItem(i));
        }
        assertEquals(VandanaActivity.class.getName(), tap(0).getComponent().getClassName());
    }

    @Test
    public void completeFileOpensThePlayer() throws Exception {
        // The file is written before the tap, so the track counts as complete and no fetch
        // happens.
        writeTrack("ganeshavandan.mp3", 1796472);
        Intent next = tap(3);
        assertEquals(PlayChalisaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ganeshavandan.mp3", next.getStringExtra("fileN"));
    }

    @Test
    public void missingFileIsFetchedThenPlayed() throws Exception {
        // Row 1 has no local file, so it is fetched from the server, and the saved file must reach
        // the full served length.
        Intent next = tap(1);
        assertEquals("ganeshashtakam.mp3", next.getStringExtra("fileN"));
        assertEquals(2178576, new File(list.getDir("profile", Context.MODE_PRIVATE), "ganeshashtakam.mp3").length());
    }

    @Test
    public void failedOrShortFetchOpensNoPlayer() throws Exception {
        // Row 4's track is not served, and the server answers unknown paths with 404.
        assertNull(tap(4));
        assertEquals(list.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        // Row 2 gets only 1000 bytes, so no player opens and the partial file must not remain.
        assertNull(tap(2));
        assertFalse(new File(list.getDir("profile", Context.MODE_PRIVATE), "ganeshachalisa.mp3").exists());
    }
}
