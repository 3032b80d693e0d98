/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls. The host activity of a YouTubePlayerView; here a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
