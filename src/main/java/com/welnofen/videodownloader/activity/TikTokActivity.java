package com.welnofen.videodownloader.activity;

/**
 * The all-in-one downloader opened for this platform; its paste reads the "CopyIntent" link.
 */
public class TikTokActivity extends AllinoneNewDownloaderActivity {
}
