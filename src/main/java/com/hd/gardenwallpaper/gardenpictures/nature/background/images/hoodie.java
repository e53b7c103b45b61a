/*
 * Shows a scrolling gallery of wallpaper thumbnails with a full-size preview, and lets the user
 * set, share or save the selected image. onCreate reads its settings from the "adipexbirding"
 * preferences, turns the names in two string arrays into two lists of resource ids, and wires the
 * gallery and three buttons. Each selection starts a background decode for the preview and cancels
 * any decode still running. A successful set or save writes preference counters and opens the
 * journal screen. Ads go through AdManager when enough thumbnails have been bound, and again on
 * every resume after the first.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class hoodie extends AppCompatActivity
implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * The gallery's selected position indexes both wallpaperResIdList and the file-name array, so
     * those lists must line up with the thumbnails by position.
     */
    private Gallery gallery;
    private ImageView wallpaperPreview;
    /**
     * The bitmap now shown in the preview; it is recycled when a newer decode replaces it.
     */
    private Bitmap previewBitmap;
    /**
     * The decode in flight, or null once a result has been shown; onItemSelected cancels it before
     * starting another.
     */
    private BitmapLoadTask loadTask;
    /**
     * Thumbnail and full-size ids are filled in onCreate from R.array.cuff and R.array.cargo;
     * names that don't resolve are skipped.
     */
    private ArrayList<Integer> thumbnailResIds;
    private ArrayList<Integer> wallpaperResIdList;
    boolean loadingDisabled;
    /**
     * Number of ads triggered from getView; while it is zero a higher view threshold applies.
     */
    long adCounter;
    String firstPlacement, defaultQuality, emptyString, filePrefix, secondPlacement;
    /**
     * viewCount counts getView calls since the last ad or resume; jpegQuality is the 0–100 quality
     * given to Bitmap.compress.
     */
    int viewCount, jpegQuality ;
    /**
     * Set to this in onCreate so that the anonymous permission listeners can reach the activity.
     */
    AppCompatActivity hostActivity;

    String resourceType;
    SharedPreferences prefs;
    String thirdPlacement, rolledValue, appName;
    SharedPreferences.Editor prefsEditor;
    /**
     * Writes the bitmap as JPEG into Downloads, or into a sub-folder of it when the name is not
     * blank, and returns false after showing a toast if writing fails.
     */
    private boolean saveImageToDownloads(Bitmap imageBitmap, String imageName, String subFolderName) {
        String downloadsFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String actualFolderPath = downloadsFolderPath;

// Check if a sub-folder name is provided
        if (subFolderName != null && !subFolderName.equals("") && !subFolderName.trim().equals("")) {
            // Append the sub-folder to the path
            actualFolderPath += "/" + subFolderName;
        }

        // mkdirs creates any missing parents; its result is not checked, so a failure only shows
        // up when the file is opened.
        File directories = new File(actualFolderPath);

        // Create the sub-folder if it doesn't exist
        try {
            if (!directories.exists())

                directories.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Save the image
        try {
            File imageFile = new File(directories, imageName);

            // Deleting first makes a save under an existing name replace that file.
            if (imageFile.exists())

                imageFile.delete();

            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // The JPEG format is used whatever extension the caller put in imageName.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream);

            outputStream.flush();

            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Sets the selected full-size image as wallpaper for "lock", "home" or "home_and_lock"; any
     * other string leaves actionType at -1, matches no case, and only closes the stream.
     */
    private void setWallpaperFromResource(String wallpaperType) {

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        int selectedIndex = gallery.getSelectedItemPosition();

        int currentResource = wallpaperResIdList.get(selectedIndex);

        InputStream wallpaperStream = getResources().openRawResource(currentResource);

        // The bitmap is decoded before the try, and the try-with-resources on the same stream
        // closes it whichever branch runs.
        Bitmap wallpaperBitmap = BitmapFactory.decodeStream(wallpaperStream);

        int actionType = -1;

        try (wallpaperStream) {
            // Turns the button's string into flag values, which only choose a branch of the next
            // switch; the flag each branch writes is decided there.
            switch (wallpaperType) {
                case "lock":
                    actionType = WallpaperManager.FLAG_SYSTEM;
                    break;
                case "home":
                    actionType = WallpaperManager.FLAG_LOCK;
                    break;
                case "home_and_lock":
                    actionType = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                    break;
            }

            switch (actionType) {

                // "lock" arrives here as FLAG_SYSTEM, and this branch writes with FLAG_LOCK, so
                // only the lock screen changes.
                case WallpaperManager.FLAG_SYSTEM:

                    wallpaperManager.setBitmap(wallpaperBitmap, null, false, WallpaperManager.FLAG_LOCK);
                    prefsEditor = prefs.edit();

                    // Copies "jumped" into "austrian" and adds one to each of the two counters,
                    // e.g. antigens 4 becomes 5; the same three writes follow every successful
                    // set.
                    prefsEditor.putString("austrian", prefs.getString("jumped", emptyString));

                    prefsEditor.putLong("antigens", prefs.getLong("antigens", 0) + 1);

                    prefsEditor.putLong("akshar", prefs.getLong("akshar", 0) + 1);

                    prefsEditor.apply();

                    // Re-reads the same named preferences file into prefs before moving to the
                    // journal screen.
                    prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);

                    startActivity(new Intent(this, journal.class));

                    break;
                // "home" arrives as FLAG_LOCK, and this branch writes with FLAG_SYSTEM, the home
                // screen.
                case WallpaperManager.FLAG_LOCK:

                    wallpaperManager.setBitmap(wallpaperBitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    prefsEditor = prefs.edit();
                    prefsEditor.putLong("antigens", prefs.getLong("antigens", 0) + 1);

                    prefsEditor.putLong("akshar", prefs.getLong("akshar", 0) + 1);

                    prefsEditor.putString("austrian", prefs.getString("jumped", emptyString));

                    prefsEditor.apply();

                    prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);

                    startActivity(new Intent(this, journal.class));

                    break;
                // The combined value writes the same bitmap twice, once per flag, then updates
                // prefs as the other branches do.
                case (WallpaperManager.FLAG_LOCK | WallpaperManager.FLAG_SYSTEM):

                    wallpaperManager.setBitmap(wallpaperBitmap, null, false, WallpaperManager.FLAG_SYSTEM);

                    wallpaperManager.setBitmap(wallpaperBitmap, null, false, WallpaperManager.FLAG_LOCK);

                    prefsEditor = prefs.edit();

                    prefsEditor.putLong("antigens", prefs.getLong("antigens", 0) + 1);

                    prefsEditor.putLong("akshar", prefs.getLong("akshar", 0) + 1);

                    prefsEditor.putString("austrian", prefs.getString("jumped", emptyString));

                    prefsEditor.apply();

                    prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);

                    startActivity(new Intent(this, journal.class));

                    break;
            }

        } catch (IOException exception) {
            // Only IOException from setBitmap or closing the stream is caught, in which case the
            // prefs are not updated and the journal screen does not open.
            Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setBitmap with a which-flag needs API 24; onClick only calls this after checking the SDK
     * level.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)

    private void showWallpaperDialog() {

        // The untitled, transparent dialog from R.layout.retro offers three targets and a close
        // icon, and each target button dismisses it after setting the wallpaper.
        Dialog wallpaperDialog = new Dialog(this);

        wallpaperDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        wallpaperDialog.setCancelable(true);

        wallpaperDialog.setContentView(R.layout.retro);

        wallpaperDialog.setCanceledOnTouchOutside(true);

        wallpaperDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        wallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wallpaperDialog.show();

        Button homeScreenButton = wallpaperDialog.findViewById(R.id.home_screen);

        ImageView closeButton = wallpaperDialog.findViewById(R.id.close);

        Button lockScreenButton = wallpaperDialog.findViewById(R.id.lock_screen);

        Button homeAndLockButton = wallpaperDialog.findViewById(R.id.home_and_lock_screen);

        lockScreenButton.setOnClickListener(view -> {
            setWallpaperFromResource("lock");

            wallpaperDialog.dismiss();
        });

        closeButton.setOnClickListener(view -> wallpaperDialog.dismiss());

        homeAndLockButton.setOnClickListener(view -> {
            setWallpaperFromResource("home_and_lock");

            wallpaperDialog.dismiss();
        });

        homeScreenButton.setOnClickListener(view -> {
            setWallpaperFromResource("home");

            wallpaperDialog.dismiss();
        });

    }
    /**
     * Puts the bitmap into a new MediaStore image row and hands that row's content URI to a share
     * chooser, so every share adds one more image to shared storage.
     */
    private void shareBitmap(Bitmap bitmap) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("image/jpeg");

        ContentValues values = new ContentValues();

        // Set the MIME type to corresponding image format
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // Set the title of the image as "title"
        values.put(MediaStore.Images.Media.TITLE, "title");

        // Adding the ContentValues to the ContentResolver class's
        // insert method

        Uri uri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

        try {

            // The JPEG is written through the content resolver into the row just inserted; if this
            // fails, a toast is shown and no chooser opens.
            OutputStream outstream = getContentResolver().openOutputStream(uri);

            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outstream);

            outstream.close();

        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }

        // EXTRA_STREAM carries the MediaStore URI, so receiving apps read the image through the
        // content resolver rather than from a file path.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }
    @Override
    public void onClick(View view) {

        // gospel sets the wallpaper, cumfiesta shares the image and sitakanta saves it.
        switch (view.getId()) {
            // On API 24 and up the dialog lets the user choose a screen; older devices take the
            // single-call path below.
            case R.id.gospel:
                // Check if the device is running Android version 7.0 or higher

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    showWallpaperDialog();

                } else {
                    // Get the position of the selected GalleryItem

                    int position = gallery.getSelectedItemPosition();
                    // Set the selected GalleryItem as wallpaper

                    try (InputStream wallpaperStream = getResources().openRawResource(wallpaperResIdList.get(position))) {
                        // The legacy Context.setWallpaper takes the raw resource stream directly,
                        // with no decode in this code.
                        setWallpaper(wallpaperStream);

                        setResult(RESULT_OK);
                    } catch (IOException ex) {
                        // A failure skips the counters and the next screen below.
                        Log.e("annual", ex.getMessage());
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        break;

                    }
                    // The same preference updates and navigation as in setWallpaperFromResource,
                    // reached only when setWallpaper did not throw.
                    prefsEditor = prefs.edit();

                    prefsEditor.putString("austrian", prefs.getString("jumped", emptyString));

                    prefsEditor.putLong("antigens", prefs.getLong("antigens", 0) + 1);

                    prefsEditor.putLong("akshar", prefs.getLong("akshar", 0) + 1);

                    prefsEditor.apply();

                    prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);

                    startActivity(new Intent(this, journal.class));

                }
                break;
            case R.id.cumfiesta:

                // Shares the full-size image of the selected item, not the preview bitmap.
                int position = gallery.getSelectedItemPosition();

                int resourceId = wallpaperResIdList.get(position);
                final Bitmap bitmap;

                // The image is decoded before the permission check so that the listener can
                // capture it as a final local; a failed close is only logged.
                InputStream shareStream = hostActivity.getResources().openRawResource(resourceId);
                bitmap = BitmapFactory.decodeStream(shareStream);
                try {
                    shareStream.close();
                } catch (IOException e) {
                    Log.e("annual", e.getMessage());
                }

                // Dexter requests both storage permissions, and sharing runs only if every one is
                // granted; a denial does nothing visible.
                Dexter.withContext(hostActivity)

                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                                if (multiplePermissionsReport.areAllPermissionsGranted()) {

                                    shareBitmap(bitmap);

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                                // Continuing lets the system dialog appear without showing any
                                // custom rationale.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
                break;
            case R.id.sitakanta:
                // Get the index of the currently selected wallpaper

                int selectedIndex = gallery.getSelectedItemPosition();
                // Get the resource ID of the currently selected wallpaper

                int currentResource = wallpaperResIdList.get(selectedIndex);

                // The extension part and the base name come from preferences, and their defaults
                // are emptyString.
                String extensionAndQuality = prefs.getString("ventura", emptyString);
                String fileName = prefs.getString("lexicon", emptyString);
                final Bitmap bitMap;
                // Decode the current wallpaper
                InputStream saveStream = hostActivity.getResources().openRawResource(currentResource);
                bitMap = BitmapFactory.decodeStream(saveStream);
                try {
                    saveStream.close();
                } catch (IOException e) {
                    Log.e("annual", e.getMessage());
                }

                // The file name uses the wallpaper resource name at the same position in
                // R.array.cargo.
                String[] fileArray = getResources().getStringArray(R.array.cargo);

                // Concatenated with no separators: for a prefix "MyApp", name "wall_", entry
                // "rose" and suffix ".jpg", the result is "MyAppwall_rose.jpg".
                String file = filePrefix + fileName + fileArray[selectedIndex] + extensionAndQuality;

                Dexter.withContext(hostActivity)

                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                                if (multiplePermissionsReport.areAllPermissionsGranted()) {

                                    // An empty sub-folder name saves into Downloads itself; on
                                    // failure the method has already shown a toast, and prefs stay
                                    // unchanged.
                                    if (!saveImageToDownloads(bitMap, file, "")) return;

                                    // Save the file path

                                    hostActivity.getSharedPreferences("adipexbirding", MODE_PRIVATE)

                                     .edit()

                                     .putString("austrian", prefs.getString("bhuvanesh", emptyString) + file)

                                     .apply();

                                    // Records "bhuvanesh" plus the file name under "austrian"
                                    // through a new editor, then opens the journal screen.
                                    hostActivity.startActivity(new Intent(hostActivity, journal.class));
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                                permissionToken.continuePermissionRequest();
                            }
                        }).check();

                break;

        }

    }

    /**
     * Called for every selection change; because setCallbackDuringFling(false) is set in onCreate,
     * a fling reports only where it settles.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A decode that has not finished is asked to abort, so a stale image cannot overwrite a
        // newer selection.
        if (loadTask != null && loadTask.getStatus() != BitmapLoadTask.Status.FINISHED) {
            loadTask.cancelDecode();
        }
        if (!loadingDisabled) {
            // The gallery position is passed to the task, which maps it to a full-size id in the
            // background.
            loadTask = (BitmapLoadTask) new BitmapLoadTask(this).execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        
    }

  /**
   * Decodes one full-size wallpaper off the UI thread and hands it to the preview; cancelDecode
   * stops both the AsyncTask and the BitmapFactory decode.
   */
  class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * Each task has its own Options, so requestCancelDecode aborts only this task's decode.
         */
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        hoodie owner;
        BitmapLoadTask(hoodie mainActivity) {
            this.owner = mainActivity;
            // Decodes at 32 bits per pixel without dithering during decode; dithering is enabled
            // later on the drawable.
            decodeOptions.inDither = false;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void cancelDecode() {
            // requestCancelDecode sets mCancel and makes a running decode return early;
            // cancel(true) also interrupts the worker thread.
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @SuppressLint("DiscouragedApi")
        @Override
        protected Bitmap doInBackground(Integer... position) {
            // A task cancelled before it starts skips the decode.
            if (isCancelled()) {
                return null;
            }
            try {
                // An OutOfMemoryError on a large image yields null, so the preview keeps its old
                // image instead of the app crashing.
                return BitmapFactory.decodeResource(owner.getResources(), owner.wallpaperResIdList.get(position[0]), decodeOptions);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // A null result from a cancelled or failed decode leaves the preview unchanged.
            if (bitmap == null) {
                return;
            }
            // Checking mCancel also catches a decode that was asked to stop but finished anyway,
            // and its bitmap is recycled because it will not be shown.
            if (isCancelled() || decodeOptions.mCancel) {
                bitmap.recycle();
                return;
            }
            // The old preview is recycled before the new one is set, so only one full-size bitmap
            // stays owned by the activity.
            if (owner.previewBitmap != null) {
                owner.previewBitmap.recycle();
            }
            ImageView view = owner.wallpaperPreview;
            view.setImageBitmap(bitmap);
            owner.previewBitmap = bitmap;
            
            // Filtering and dithering apply to the drawable that setImageBitmap created.
            Drawable drawable = view.getDrawable();
            
            drawable.setFilterBitmap(true);
            
            drawable.setDither(true);
            
            view.postInvalidate();
            
            // Clearing the reference tells onItemSelected there is nothing left to cancel.
            owner.loadTask = null;
            
        }

    }

    /**
     * Supplies one thumbnail ImageView per entry of thumbnailResIds, so the gallery's count
     * follows the thumbnails that resolved.
     */
    private class ImageAdapter extends BaseAdapter { 
     hoodie owner;
        private LayoutInflater inflater;
    ImageAdapter(hoodie mainActivity) {

            this.owner = mainActivity;
            inflater = mainActivity.getLayoutInflater();
        }
        public int getCount() {
            return thumbnailResIds.size();
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {

            return position;
        }

        @SuppressLint({"ResourceType", "DiscouragedApi"})
        public View getView(int position, View convertView, ViewGroup parent) {

            // viewCount and owner.viewCount name the same field, because onCreate builds the
            // adapter with this activity as owner.
            viewCount++;
            // && binds before ||, so the first ad fires on the 33rd bind (count above 32), and
            // later ones fire when the count goes above 25.
            if(adCounter == 0 && owner.viewCount > 32 || adCounter != 0 && owner.viewCount > 25) {
                SharedPreferences preferences = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                String ads = preferences.getString("arguments", "");

                // The ad settings are read as JSON from the "arguments" preference, and the three
                // crude fields are paired with the three placements read in onCreate.
                AdConfig myObject = new Gson().fromJson(ads, AdConfig.class);
                // Resetting the count and raising adCounter moves all later ads onto the lower
                // threshold.
                owner.viewCount = 0;
                adCounter++;
                AdManager.selectAndShowAd(hostActivity, firstPlacement,myObject.crude11, secondPlacement, myObject.crude12, thirdPlacement, myObject.crude13);
            }
            int thumbnailResId;
            ImageView imageView;

                thumbnailResId = owner.thumbnailResIds.get(position);

                // A recycled view is reused; otherwise R.layout.salvation is inflated, and its
                // root must be an ImageView for the cast to hold.
                if (convertView == null) {

                    imageView = (ImageView) inflater.inflate(R.layout.salvation, parent, false);

                } else {
                    imageView = (ImageView) convertView;
                }
                imageView.setImageResource(thumbnailResId);

                Drawable drawable = imageView.getDrawable();

                // A thumbnail whose drawable could not be loaded only produces a log line, and the
                // view is returned empty.
                if (drawable != null) {
                    drawable.setDither(true);

                }  else {

                    Log.e("outreach", String.format("style", thumbnailResId, position));

                }
                return imageView;
        }
}
    /**
     * The preferences must be read before loadResourceIds, because resourceType decides which
     * resource kind the names are looked up as.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset to zero so that the onResume that follows creation counts as the first and
        // triggers no ad.
        resumeCount = 0;
        hostActivity = this;
        adCounter = 0;
        // The three AdManager calls run before any preference is read or the layout is set.
        AdManager.loadSettings(this);
        AdManager.initialize(this);
        AdManager.start(this, false);
        prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        emptyString = "";
        Resources resource;
        String packageName;
        defaultQuality = prefs.getString("stamford", "");
        resourceType = prefs.getString("chandrakishore", emptyString);
        firstPlacement = prefs.getString("jpeg", emptyString);
        rolledValue = prefs.getString("favorite", emptyString);
        viewCount = 0;
        secondPlacement = prefs.getString("children", emptyString);
        appName = prefs.getString("peek", emptyString);
        // Spaces are removed from the app name to form the file prefix, e.g. "My App" becomes
        // "MyApp".
        filePrefix = appName.replace(" ", "");
        thirdPlacement = prefs.getString("squares", emptyString);
        // Uses "setting", falling back to "stamford"; the value must parse as an integer or
        // parseInt throws and onCreate fails.
        jpegQuality = Integer.parseInt(prefs.getString("setting", defaultQuality));
        prefsEditor = prefs.edit();
        // Copies "favorite" into "rolled" and counts one more creation in "hilary".
        prefsEditor.putString("rolled", rolledValue);
        prefsEditor.putLong("hilary", prefs.getLong("hilary", 0) + 1);
        prefsEditor.apply();
        prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);

        resource = getResources();
       // The initial capacity of 24 only sizes the list; loadResourceIds adds as many ids as
       // resolve.
       thumbnailResIds = new ArrayList<>(24);
        setContentView(R.layout.flat);
        packageName = getApplication().getPackageName();
         wallpaperResIdList = new ArrayList<>(24);

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // Both lists must be filled before the adapter is set, since getCount and getView read
        // thumbnailResIds.
        loadResourceIds(resource, packageName, R.array.cargo, R.array.cuff);

        gallery = findViewById(R.id.krishnendu);

        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, no decode starts for the items passed during a fling.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.gospel).setOnClickListener(this);
        findViewById(R.id.cumfiesta).setOnClickListener(this);
        findViewById(R.id.sitakanta).setOnClickListener(this);

        wallpaperPreview = findViewById(R.id.priest);
    }

    /**
     * Looks up each name in the two string arrays as a resource of type resourceType in this
     * package; getIdentifier returns 0 for a name it cannot find, and those names are dropped.
     */
    @SuppressLint("DiscouragedApi")
    private void loadResourceIds(Resources resource, String packageName, int cargo, int cuff) {
        int resourceId;

        String[] thumbNailDrawables = resource.getStringArray(cuff);

        for (String thumbnail : thumbNailDrawables) {
            // Thumbnails come from the cuff array, and full-size images from the cargo array
            // below.
            resourceId = resource.getIdentifier(thumbnail, resourceType, packageName);

            if (resourceId != 0) {
                this.thumbnailResIds.add(resourceId);

            }
        }

        String[] wallpaperDrawables = resource.getStringArray(cargo);

        for (String wallpaper : wallpaperDrawables) {
            resourceId = resource.getIdentifier(wallpaper, resourceType, packageName);

            if (resourceId != 0) {
                 this.wallpaperResIdList.add(resourceId);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling an unfinished decode with cancel(true) keeps onPostExecute from running after
        // the activity is destroyed.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }
    /**
     * Counts resumes since onCreate; it starts at 0, so the first resume makes it 1.
     */
    long resumeCount;
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the thumbnail count toward the next ad.
        viewCount = 0;
        resumeCount++;
        // Only resumes after the first, such as coming back from the journal screen or the share
        // chooser, load an ad, using the same JSON settings as getView.
        if(resumeCount > 1){
            SharedPreferences prefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
            prefs.getString("rolled", "");

            String ads = prefs.getString("arguments", "");
            AdConfig myObject = new Gson().fromJson(ads, AdConfig.class);

            AdManager.selectAndLoadAd(hostActivity, firstPlacement,myObject.crude11, secondPlacement, myObject.crude12, thirdPlacement, myObject.crude13, false);

        }
    }
}
