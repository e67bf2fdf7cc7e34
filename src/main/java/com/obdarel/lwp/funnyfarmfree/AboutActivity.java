/*
 * Shows the about screen by reading the raw versioninfo resource line by line into one string and
 * loading that string as UTF-8 HTML into the layout's WebView.
 */
package com.obdarel.lwp.funnyfarmfree;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutActivity extends Activity {
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);

		mWebView = findViewById(R.id.webview);

		InputStream file = getResources().openRawResource(R.raw.versioninfo);

		BufferedReader reader = null;
		try {
			 reader = new BufferedReader(new InputStreamReader(file));

			StringBuilder total = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line terminators, so the lines are joined with no separator
				// between them.
				total.append(line);
			}

			mWebView.loadDataWithBaseURL("", total.toString(), "text/html",
					"UTF-8", "");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
