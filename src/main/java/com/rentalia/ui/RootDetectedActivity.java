/*
 * Full-screen activity that logs a screen event, sets its toolbar title and offers one button;
 * tapping the button opens a fixed auctions web page through an ACTION_VIEW intent, so whichever
 * app handles web links shows it.
 */
package com.rentalia.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rentalia.R;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

public class RootDetectedActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_detected);
        MetricEventLogger.screenEvent(this, "rooted_device");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(R.id.title)).setText(getString(R.string.root_dialog_title));
        Button loadMobileBrowser = (Button) findViewById(R.id.gotoMobileSite);
        // The activity itself is the click listener, and this is the only view wired to onClick.
        loadMobileBrowser.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Uri linkDest = Uri.parse("https://www.homeauctions.example/auctions/");
        // The intent carries no fallback, so startActivity throws ActivityNotFoundException if no
        // app can view the link.
        startActivity(new Intent(Intent.ACTION_VIEW, linkDest));
    }
}
