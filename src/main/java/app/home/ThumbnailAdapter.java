package app.home;

import melvovan.xiinotes.physics.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Decodes every page thumbnail in the constructor and caches it by page number, starting at 1.
 */
public class ThumbnailAdapter extends BaseAdapter {

	// image cache
    private Map<Integer, Bitmap> bitmaps;
	
	// pointer to context
    private Context context;
	
    /**
     * Constructor
     * @param context the Context
     */
    public ThumbnailAdapter(Context context) {
    	
    	// init hashmap
    	this.bitmaps = new HashMap<Integer, Bitmap>();

    	// store context
    	this.context = context;
    	
    	// Names are zero-padded to three digits, so page 7 reads tmb/007.jpg and page 123 reads
    	// tmb/123.jpg. Each page has its own try, so a failing asset leaves only its own page
    	// without an entry.
    	// for each page
    	for (int i = 1; i <= this.getCount(); i++) {
        	try {
	    		
				// load the thumbnail
				String imgname = String.format("%03d", i);
				
				// set path
				String path = "tmb" + File.separator + imgname + ".jpg";
				
				// load it as a bitmap
				Bitmap img = BitmapDecoder.decodeStream(this.context.getAssets().open(path));		

    			// store it in cache
    			this.bitmaps.put(i, img);
                    		
        	} catch (Exception ex) {
        		
        		// print error
        		ex.printStackTrace();
        		
        	}
    	}
    	
    }
    
    /**
     * Gets the page count
     * @return the number of pages
     */
    @Override
    public int getCount() {
        return this.context.getResources().getInteger(R.integer.number_of_pages);
    }

    /**
     * Get the object item at position
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Get the item id
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Gets a new grid image view
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is built on every call; the view argument is not reused.
        ImageView imageView = new ImageView(this.context);
        try {
			// Positions are 0-based and keys 1-based, so position 0 shows page 1. A missing key
			// gives null and an empty image.
			Bitmap bmp = this.bitmaps.get(position + 1);
			imageView.setImageBitmap(bmp);
			// Fixed pixel sizes are chosen by API level: 180x262 below 11, 320x440 otherwise.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	        	imageView.setLayoutParams(new AbsListView.LayoutParams(180, 262));
	        	imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	        	imageView.setPadding(3, 3, 3, 3);
			} else {
	        	imageView.setLayoutParams(new AbsListView.LayoutParams(320, 440));
	        	imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	        	imageView.setPadding(8, 8, 8, 8);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return imageView;
    }
}
