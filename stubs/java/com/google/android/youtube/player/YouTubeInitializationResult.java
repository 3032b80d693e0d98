/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls. Why a player could not be initialised.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}
