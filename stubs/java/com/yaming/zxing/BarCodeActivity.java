// Stand-in for the maker's zxing library scanner com.yaming.zxing.BarCodeActivity: the code is typed, not scanned.
package com.yaming.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.zhoushan.patient.R;

/**
 * Code entry screen; confirming returns result code 200 with the typed code as String extra
 * "barcode".
 */
public class BarCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_capture);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("barcode", ((EditText) findViewById(R.id.et_num)).getText().toString());
                setResult(200, data);
                finish();
            }
        });
    }
}
