/*
 * Builds a thumbnail grid from ThumbnailAdapter and finishes with the tapped page. If building the
 * adapter runs out of memory, it finishes with page 1 instead. onPause and onDestroy share one
 * cleanup that detaches drawable callbacks and drops the grid and adapter, and whichever runs
 * first does the work.
 */
package melvovan.xiinotes.physics;

import app.home.ThumbnailAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows page thumbnails in a grid and returns the chosen page, counting from 1, in the "page"
 * extra with RESULT_OK.
 */
public class PagesThumbsActivity extends AppCompatActivity {

	private GridView gridView;
	private ThumbnailAdapter adapter;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_thumbs);
        gridView = findViewById(R.id.gridview);
        gridView.setFastScrollEnabled(false);
        // finish() only schedules the close, so the lines below still run and setAdapter receives
        // a null adapter.
        try{
            adapter = new ThumbnailAdapter(this);

        }catch(OutOfMemoryError outOfMemory){
            Intent intent = new Intent();
            intent.putExtra("page", 1);
            // When this activity is embedded in a parent, the result is set on the parent so it
            // reaches the caller.
            if (getParent() == null) {
                setResult(RESULT_OK, intent);
            } else {
                getParent().setResult(RESULT_OK, intent);
            }
            finish();
        }
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent();
					intent.putExtra("page", position + 1);
					if (getParent() == null) {
						setResult(RESULT_OK, intent);
					} else {
						getParent().setResult(RESULT_OK, intent);
					}
					finish();
				}
			});
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }
	
	@Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hides the app icon and keeps only the up arrow, which onOptionsItemSelected handles with
        // finish.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        // Other items return false without calling the superclass, so no other menu item is
        // handled here.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (gridView != null) {
            int count = gridView.getCount();
            ImageView image;
            for (int x = 0; x < count; x++) {
                // getCount is the item count, but only rows currently attached are children.
                // getChildAt returns null past them, which is why it is checked.
                image = (ImageView) gridView.getChildAt(x);
                if (image != null && image.getDrawable() != null) {
                    // Clearing the callback lets each drawable drop its link back to its view.
                    image.getDrawable().setCallback(null);
                }
            }
            // Nulling the fields makes onDestroy skip its own copy of the loop once onPause has
            // run.
            gridView = null;
            adapter = null;

        }
        // This only asks the runtime for a collection, which may not run at once.
        System.gc();
    }

  	@Override
    protected void onDestroy() {
        super.onDestroy();
        if (gridView != null) {
            int count = gridView.getCount();
            ImageView image;
            for (int x = 0; x < count; x++) {
                image = (ImageView) gridView.getChildAt(x);
                if (image != null && image.getDrawable() != null) {
                    image.getDrawable().setCallback(null);
                }
            }
            gridView = null;
            adapter = null;

        }
        System.gc();
    }
	
	
}
