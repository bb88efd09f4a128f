/*
 * Shows one of nine page images in a single ImageView. It starts at the zero-based index read from
 * ListPageActivity.value, and the Back and Next buttons step that index. methodset then swaps the
 * drawable and the shown page number together. Some pages also request an interstitial ad, which
 * shows itself once loaded, while a banner ad is loaded once on creation. The touch listener is
 * registered on the image but consumes nothing.
 */
package com.privovio.ramzan.ibadat.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.privovio.ramzan.ibadat.R;

public class MainActivity extends Activity implements View.OnTouchListener {
	static ImageView sender;
	private static final String TAG = "Touch";
	TextView gettext=null;
	ImageButton getback,getnext;
	static int imagecount=1;
	ImageView pic;
    private InterstitialAd interstitial;
	
	protected static final Context Context = null;

	float oldDist = 1f;
	
	
	Bitmap bitmapOrg;	
	BitmapDrawable bmd;
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF start = new PointF();
	PointF mid = new PointF();
	/**
	 * prevalue holds the zero-based page index shared by onCreate, both button handlers and
	 * methodset; the label shows it plus one.
	 */
	int imgh,imgw,prevalue;

	Drawable res;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prevalue=ListPageActivity.value;
		setContentView(R.layout.activity_main);
       AdView adView = findViewById(R.id.adView);
       AdRequest adRequest = new AdRequest.Builder().build();
       adView.loadAd(adRequest);
		
		gettext = findViewById(R.id.usethis);
		// methodset sets this again through updateNum just below, so both writes show the same
		// one-based number.
		gettext.setText((prevalue+1)+"");

		pic = findViewById(R.id.imageView1);
		pic.setOnTouchListener(this);
		
		getback = findViewById(R.id.back);
		getnext=findViewById(R.id.nextmove);
		
		methodset(prevalue);
		
		getback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back acts only when the index is 1 through 9, so on the first page (index 0) the
				// click does nothing; from index 3 it moves to 2 and shows up3.
				if(prevalue>=1 && prevalue<10)
				{
					prevalue--;
					if( imagecount <=0)
					{
						Toast.makeText(MainActivity.this, "Starting Page Please Click on Next", Toast.LENGTH_SHORT).show();	
						prevalue=1;
					}
					else
					{
						
						methodset(prevalue);
					}
					
				}
				
				 
				
				
			}
		});
		getnext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The value is incremented before the range check. Past the last page (8) the value
				// is held at 8, so Back still works.
				prevalue++;
				if(prevalue>=0 && prevalue<9)
				
				{
					
					if(prevalue==1)
					{
						
						methodset(prevalue);
					}
					else
					{
						methodset(prevalue);
					}
				
					
					
				}
					else
					{
						Toast.makeText(MainActivity.this, "End of Page", Toast.LENGTH_LONG).show();
						prevalue=8;
					}
			
				
			}
		});
		
		
	}
	/**
	 * Values 0 to 8 select up1 to up9; any other
	 * value leaves the current image unchanged.
	 */
	private void methodset(int page) {
	
		
		
		// The label is updated before the switch, so an index outside 0 to 8 still changes the
		// shown number, e.g. 9 shows 10, while the image stays as it was.
		updateNum(page+1);
		switch(page)
		{
		case 0:
			// Pages 0, 3, 4 and 6 request an interstitial before swapping the image; the ad
			// appears later, once it finishes loading.
			showinterstial();
			res=getResources().getDrawable(R.drawable.up1);
			pic.setImageDrawable(res);
			break;
		case 1:
			res=getResources().getDrawable(R.drawable.up2);
			pic.setImageDrawable(res);
			break;
		case 2:
			res=getResources().getDrawable(R.drawable.up3);
			pic.setImageDrawable(res);
			break;
		case 3:
			showinterstial();
			res=getResources().getDrawable(R.drawable.up4);
			pic.setImageDrawable(res);
			break;
		case 4:
			showinterstial();
			res=getResources().getDrawable(R.drawable.up5);
			pic.setImageDrawable(res);
			break;
		case 5:
			res=getResources().getDrawable(R.drawable.up6);
			pic.setImageDrawable(res);
			break;
		case 6:
			showinterstial();
			res=getResources().getDrawable(R.drawable.up7);
			pic.setImageDrawable(res);
			break;
		case 7:
			res=getResources().getDrawable(R.drawable.up8);
			pic.setImageDrawable(res);
			break;
		case 8:
			res=getResources().getDrawable(R.drawable.up9);
			pic.setImageDrawable(res);break;
		
		
		
		}
	}
		   public void showinterstial() {
			   
		        // A new ad object is built on each call and replaces the previous reference, so
		        // displayInterstitial always acts on the latest request.
		        interstitial = new InterstitialAd(MainActivity.this);
		        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		        interstitial.loadAd(adRequest);

		        interstitial.setAdListener(new AdListener() {
		            public void onAdLoaded() {
		                displayInterstitial();
		            }
		        });
		    }
		    public void displayInterstitial() {
		        // Showing only when loaded avoids calling show on an ad that has not finished
		        // loading.
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
		    }
	private void Setkardo(Bitmap bitmapOrg) {
		int width=bitmapOrg.getWidth();
		int height=bitmapOrg.getHeight();
		int newWidth=750;
		int newHeight=800;
		//calculate the scale
		float scaleWidth=((float )newWidth) / width;
		float scaleHeight=((float )newHeight) / height;
		//create a matrix for the manipulation
		Matrix matrix=new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap=Bitmap.createBitmap(bitmapOrg,0,0,width,height,matrix,true);
		// The resized result is kept in bmd rather than applied to the view.
		bmd=new BitmapDrawable(resizedBitmap);
		
	}
	public void updateNum(int number) {
		gettext.setText(Integer.toString(number));
		
	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Returning false leaves the event unconsumed, so the view goes on handling it normally.
		return false;
	}

}
