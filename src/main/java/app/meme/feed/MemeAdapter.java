/*
 * Shows memes in a RecyclerView. Each row takes its caption from the item title and loads its
 * image through one AppRequestManager that all rows share. The download and share buttons forward
 * the row's image and id to MainActivity. Likes live only in the row's views: a double tap on the
 * image or a tap on the like box checks the box, raises the shown count and calls
 * MainActivity.syncLike. Binding a row resets both the box and the count.
 */
package app.meme.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.webices.stupidity.MainActivity;
import com.webices.stupidity.R;

import java.util.List;

/**
 * Keeps the caller's list itself, and getItemCount() reads its size on every call.
 */
public class MemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * activity and context both hold the Activity given to the constructor, and the click
     * listeners reach MainActivity through context.
     */
    public Activity activity;
    public List<MemeItem> items;
    public LayoutInflater inflater;
    public Context context;
    public AppRequestManager requestManager;
    public MemeAdapter(Activity activity,List<MemeItem> itemList) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = itemList;
        this.context = activity;
        // Creates one manager per adapter, built with a new c.b.a.e and null for its two middle
        // arguments, and every bind reuses it.
        this.requestManager = new AppRequestManager(new c.b.a.e(), null, null, activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemeViewHolder(inflater.inflate(R.layout.meme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MemeViewHolder for every view type.
        MemeViewHolder row = (MemeViewHolder) holder;
        MemeItem item = items.get(position);
        row.memeId = item.id;
        // title and caption both take the item title, and caption is what the share button sends
        // along.
        row.title = row.caption = item.title;
        row.captionText.setText(item.title);
        // A reused row drops the like shown for the meme it held before.
        row.likeCheckBox.setChecked(false);
        // Clearing the count means the next like in this row takes the empty-text branch and shows
        // 1.
        row.likeCountText.setText("");
        // The a(String) override on AppRequestBuilder returns the same builder, so the image URL
        // and the target ImageView are set on one object.
        requestManager.b().a(item.imageUrl).a(row.memeImage);
    }

    public class MemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView memeImage;
        public ImageView downloadButton;
        public ImageView shareButton;
        public CheckBox likeCheckBox;
        public CheckBox likeOverlay;
        public TextView likeCountText,captionText;
        public String title,memeId,caption;
        public FrameLayout adPlaceholder;

        public NativeAdLayout adContainer;

        final MemeAdapter adapter() {
            return MemeAdapter.this;
        }

        public MemeViewHolder(View itemView) {
            super(itemView);
            Boolean isAdFree = true;
            memeImage = itemView.findViewById(R.id.memeImageContainer);

            downloadButton = itemView.findViewById(R.id.memeImageContainerDownload);
            likeCheckBox = itemView.findViewById(R.id.memeImageContainerComment);
            shareButton = itemView.findViewById(R.id.memeImageContainerShare);

            likeOverlay = itemView.findViewById(R.id.imageViewLikeOverlay);
            likeOverlay.setVisibility(View.GONE);
            likeOverlay.setChecked(false);
            likeCountText = itemView.findViewById(R.id.voteCount);

            captionText = itemView.findViewById(R.id.captionTextView);

            adContainer = itemView.findViewById(R.id.native_ad_container);
            adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The instanceof check skips the call when the context is some other Activity.
                    // The file name embeds the row's id, so id 42 gives Memefeed.example-42.jpg.
                    if(adapter().context instanceof MainActivity)
                        ((MainActivity)adapter().context).saveImage(memeImage,"Memefeed.example-"+memeId+".jpg");
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adapter().context instanceof MainActivity)
                        ((MainActivity)adapter().context).shareImage(memeImage,"Memefeed.example-"+memeId+".jpg",caption);
                }
            });

            // A double tap on the image likes the meme and briefly shows the overlay.
            GestureDetector imageGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on the down event makes the touch listener claim the gesture,
                    // so the detector receives the later events it needs to recognize a double
                    // tap.
                    return true;
                }



                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    // The overlay is shown before the like check, so it also flashes on a meme
                    // that is already liked.
                    likeOverlay.setVisibility(View.VISIBLE);
                    likeOverlay.setChecked(true);
                    try{
                        // A double tap only ever likes; when the box is already checked, the count
                        // and the sync call are left alone.
                        if(!likeCheckBox.isChecked()) {
                            likeCheckBox.setChecked(true);
                                ((MainActivity)adapter().context).syncLike(memeId);
                            if (likeCountText.getText().toString().isEmpty()) {
                                likeCountText.setText("1");
                            } else {
                                // Adds one to the shown count, so 7 becomes 8. Text that is not an
                                // integer makes parseInt throw into the catch.
                                int newCount = Integer.parseInt(likeCountText.getText().toString()) + 1;
                                likeCountText.setText("" + newCount);
                            }
                            likeCountText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored){
                    }
                    // Hide the overlay again after two seconds.
                    new Handler().postDelayed(new Runnable() {
                        // Each gesture posts its own runnable, so one posted by an earlier tap can
                        // hide an overlay that a later tap showed before that overlay's two
                        // seconds are up.
                        @Override
                        public void run() {
                            likeOverlay.setVisibility(View.GONE);
                            likeOverlay.setChecked(false);
                        }
                    },2000);
                    return true;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    super.onLongPress(e);
                }
            });

            // A tap on the like box toggles the like.
            GestureDetector likeBoxGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener(){

                // As with the image, returning true on down keeps the rest of the touch sequence
                // flowing to this detector.
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    try{
                        // Liking an unchecked box follows the same steps as a double tap on the
                        // image, including the syncLike call.
                        if(!likeCheckBox.isChecked()) {
                            likeOverlay.setVisibility(View.VISIBLE);
                            likeOverlay.setChecked(true);
                            likeCheckBox.setChecked(true);

                            ((MainActivity)adapter().context).syncLike(memeId);

                            if (likeCountText.getText().toString().isEmpty()) {
                                likeCountText.setText("1");
                            } else {
                                int newCount = Integer.parseInt(likeCountText.getText().toString()) + 1;
                                likeCountText.setText("" + newCount);
                            }
                            likeCountText.setVisibility(View.VISIBLE);
                        }else {
                            likeCheckBox.setChecked(false);

                            int newCount = Integer.parseInt(likeCountText.getText().toString()) - 1;
                            likeCountText.setText(""+newCount);
                            likeCountText.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception ignored){
                    }
                    // The hide is posted on both branches, though only the like branch shows the
                    // overlay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            likeOverlay.setVisibility(View.GONE);
                            likeOverlay.setChecked(false);
                        }
                    },2000);
                    return true;
                }

                // A double tap on the box is consumed without changing the like.
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    super.onLongPress(e);
                }
            });

            memeImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return imageGestureDetector.onTouchEvent(event);
                }
            });

            // Because the detector returns true for the down event, the CheckBox's own touch
            // handling never sees the gesture start, so taps change it through the listener code
            // above.
            likeCheckBox.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return likeBoxGestureDetector.onTouchEvent(event);
                }
            });
        }

    }



}
