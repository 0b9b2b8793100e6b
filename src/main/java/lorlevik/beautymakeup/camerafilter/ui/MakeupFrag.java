package lorlevik.beautymakeup.camerafilter.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import lorlevik.beautymakeup.camerafilter.R;
import lorlevik.beautymakeup.camerafilter.adapter.ColorAdapter;
import lorlevik.beautymakeup.camerafilter.component.TouchImageView;

import butterknife.ButterKnife;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.ColorItem;
import unnamed.ColorListener;
import unnamed.ImageFileHelper;
import unnamed.StorageHelper;

/**
 * The makeup editor for the photo at the SELECTED_IMAGES path. Its parts, in tab order, are a
 * colour filter, lipstick, blush, eyebrow, eyelash, iris and eye shadow, each picked from a
 * colour list, most with a seek bar for strength; sbSmooth softens the photo. Every change
 * renders the photo again on a background thread. There is no face-landmark detector: the makeup
 * lies where those parts are on a centred portrait. ivImage shows the edit and ivInstafilter,
 * beneath it, the original, seen while compare is held. Done saves the edit as a JPEG in the
 * photo folder and opens DoneFragment.
 */
public class MakeupFrag extends Fragment {

    /**
     * Each part's colour list; item 0 is none. A filter's colour scales the photo's red, green and
     * blue; a makeup colour is laid over the part.
     */
    static final ColorItem[][] ITEMS = {
            {new ColorItem(0, 0), new ColorItem(R.drawable.filter_warm, 0xFFFFD9A0),
                    new ColorItem(R.drawable.filter_cool, 0xFFB0D0FF), new ColorItem(R.drawable.filter_rose, 0xFFFFC0D0)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.lip_red, 0xFFC62828),
                    new ColorItem(R.drawable.lip_pink, 0xFFD81B60), new ColorItem(R.drawable.lip_coral, 0xFFFF6F61)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.blush_pink, 0xFFF48FB1),
                    new ColorItem(R.drawable.blush_peach, 0xFFFFAB91), new ColorItem(R.drawable.blush_rose, 0xFFE57373)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.brow_black, 0xFF212121),
                    new ColorItem(R.drawable.brow_brown, 0xFF5D4037), new ColorItem(R.drawable.brow_grey, 0xFF757575)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.lash_black, 0xFF000000),
                    new ColorItem(R.drawable.lash_brown, 0xFF3E2723), new ColorItem(R.drawable.lash_navy, 0xFF1A237E)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.iris_blue, 0xFF1E88E5),
                    new ColorItem(R.drawable.iris_green, 0xFF43A047), new ColorItem(R.drawable.iris_hazel, 0xFF8D6E63)},
            {new ColorItem(0, 0), new ColorItem(R.drawable.shadow_purple, 0xFF8E24AA),
                    new ColorItem(R.drawable.shadow_gold, 0xFFC9A227), new ColorItem(R.drawable.shadow_teal, 0xFF00897B)}};

    /**
     * Where each makeup part lies on a centred portrait, as fractions of the photo's width and
     * height: centre x, centre y, half width, half height. A part left of the middle is drawn on
     * both sides of the face.
     */
    static final float[][] PLACES = {
            null,
            {0.5f, 0.62f, 0.09f, 0.035f},
            {0.33f, 0.52f, 0.07f, 0.05f},
            {0.38f, 0.33f, 0.07f, 0.012f},
            {0.38f, 0.385f, 0.06f, 0.008f},
            {0.38f, 0.4f, 0.025f, 0.018f},
            {0.38f, 0.365f, 0.07f, 0.025f}};

    // The filter and the iris have no seek bar and apply at these strengths.
    private static final int[] FIXED_STRENGTHS = {100, 0, 0, 0, 0, 60, 0};
    // Auto beauty picks these items, in part order, at this strength and smoothing.
    private static final int[] AUTO_PICKS = {0, 2, 1, 2, 1, 0, 3};
    private static final int AUTO_STRENGTH = 50;
    private static final int AUTO_SMOOTH = 40;
    // Photos are decoded down to about this size.
    private static final int MAX_SIZE = 1024;

    // Set by MakeupFrag_ViewBinding; public because Z's binding sets them on its subclass.
    public FrameLayout flMain;
    public TouchImageView ivImage;
    public GPUImageView ivInstafilter;
    public View bottomToolbar;
    public BubbleSeekBar sbLipstick, sbBlush, sbEyeBrow, sbSmooth, sbEyeLash, sbEyeShadow;
    public View imgCompare;
    public RecyclerView rvFilters, rvLipstick, rvBlush, rvEyeBrow, rvEyeLash, rvIris, rvEyeShadow;
    public TabLayout tabLayout;
    public AVLoadingIndicatorView progressBar;
    public View viewSparkleEffect;
    public LinearLayout beautyAuto;

    protected String imagePath;
    private RecyclerView[] lists;
    private SeekBar[] strengthBars;
    // The picked item of each part, kept over the view being made again
    private final int[] selected = new int[ITEMS.length];
    private Bitmap original;
    private Bitmap rendered;
    // A render runs; dirty means something changed since it started.
    private boolean rendering;
    private boolean dirty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().hide();
        View view = inflater.inflate(R.layout.frag_makeup, container, false);
        ButterKnife.bind(this, view);
        imagePath = getArguments().getString("SELECTED_IMAGES");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lists = new RecyclerView[]{rvFilters, rvLipstick, rvBlush, rvEyeBrow, rvEyeLash, rvIris, rvEyeShadow};
        strengthBars = new SeekBar[]{null, sbLipstick, sbBlush, sbEyeBrow, sbEyeLash, null, sbEyeShadow};
        for (int part = 0; part < lists.length; part++) {
            lists[part].setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            lists[part].setAdapter(createAdapter(ITEMS[part], selected[part], new PartListener(part)));
        }
        SeekBar.OnSeekBarChangeListener strengthListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (SeekBar bar : new SeekBar[]{sbLipstick, sbBlush, sbEyeBrow, sbEyeLash, sbEyeShadow, sbSmooth}) {
            bar.setOnSeekBarChangeListener(strengthListener);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPart(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showPart(tabLayout.getSelectedTabPosition());
        imgCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While compare is held the edit is hidden, so the original beneath it shows.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ivImage.setVisibility(View.INVISIBLE);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    ivImage.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // A render left running by an earlier view reports to that view only, so one starts here
        // for this view; the first one also loads the photo.
        rendering = false;
        requestRender();
    }

    /**
     * The colour list of one part. Z's editor uses its own adapter.
     */
    protected RecyclerView.Adapter createAdapter(ColorItem[] items, int selectedIndex, ColorListener listener) {
        return new ColorAdapter(getContext(), progressBar, selectedIndex, items, listener);
    }

    /**
     * Keeps the item picked for one part and renders it.
     */
    class PartListener implements ColorListener {
        private final int part;

        PartListener(int part) {
            this.part = part;
        }

        @Override
        public void onColorSelected(Object item) {
            selected[part] = Arrays.asList(ITEMS[part]).indexOf(item);
            requestRender();
        }
    }

    // Shows the colour list and seek bar of one part and hides the others'.
    private void showPart(int shown) {
        for (int part = 0; part < lists.length; part++) {
            lists[part].setVisibility(part == shown ? View.VISIBLE : View.GONE);
            if (strengthBars[part] != null) {
                strengthBars[part].setVisibility(part == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    private boolean isBusy() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    private void setBusy(boolean busy) {
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        viewSparkleEffect.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    private void requestRender() {
        dirty = true;
        if (!rendering) {
            startRender();
        }
    }

    /**
     * Renders the current choices on a background thread; when it is done the result is shown,
     * or, if the choices changed meanwhile, they are rendered in turn.
     */
    private void startRender() {
        rendering = true;
        dirty = false;
        setBusy(true);
        final int[] colors = new int[ITEMS.length];
        final int[] strengths = FIXED_STRENGTHS.clone();
        for (int part = 0; part < colors.length; part++) {
            colors[part] = ITEMS[part][selected[part]].color;
            if (strengthBars[part] != null) {
                strengths[part] = strengthBars[part].getProgress();
            }
        }
        final int smooth = sbSmooth.getProgress();
        final View view = flMain;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (original == null) {
                    original = ImageFileHelper.getInstance().decodeBitmap(imagePath, MAX_SIZE, MAX_SIZE);
                }
                final Bitmap result = render(original, colors, strengths, smooth);
                // Posted on the view, so nothing arrives once the editor has left it.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        rendered = result;
                        ivImage.setImageBitmap(result);
                        ivInstafilter.setImageBitmap(original);
                        rendering = false;
                        if (dirty) {
                            startRender();
                        } else {
                            setBusy(false);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The photo with the filter colour (part 0), then smoothing from 0 to 100, then each makeup
     * part's colour at its strength from 0 to 100. A colour of 0 leaves its part out.
     */
    static Bitmap render(Bitmap photo, int[] colors, int[] strengths, int smooth) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (colors[0] != 0) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setScale(Color.red(colors[0]) / 255f, Color.green(colors[0]) / 255f, Color.blue(colors[0]) / 255f, 1f);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        canvas.drawBitmap(photo, 0, 0, paint);
        if (smooth > 0) {
            // A blur: the average of the photo shifted around a small ring, laid over the photo
            // at up to 80% opacity.
            Bitmap soft = result.copy(Bitmap.Config.ARGB_8888, true);
            Canvas softCanvas = new Canvas(soft);
            Paint softPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            int radius = Math.max(1, Math.min(width, height) / 60);
            int count = 1;
            for (int dx = -radius; dx <= radius; dx += radius) {
                for (int dy = -radius; dy <= radius; dy += radius) {
                    if (dx != 0 || dy != 0) {
                        count++;
                        softPaint.setAlpha(255 / count);
                        softCanvas.drawBitmap(result, dx, dy, softPaint);
                    }
                }
            }
            softPaint.setAlpha(smooth * 204 / 100);
            canvas.drawBitmap(soft, 0, 0, softPaint);
        }
        for (int part = 1; part < colors.length; part++) {
            if (colors[part] != 0) {
                float[] place = PLACES[part];
                int alpha = strengths[part] * 204 / 100;
                drawLayer(canvas, place[0] * width, place[1] * height, place[2] * width, place[3] * height, colors[part], alpha);
                if (place[0] != 0.5f) {
                    drawLayer(canvas, (1 - place[0]) * width, place[1] * height, place[2] * width, place[3] * height, colors[part], alpha);
                }
            }
        }
        return result;
    }

    // A soft oval of the colour: even to 60% of its radius, then fading out to its edge.
    private static void drawLayer(Canvas canvas, float x, float y, float radiusX, float radiusY, int color, int alpha) {
        int solid = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(0, 0, 1, new int[]{solid, solid, solid & 0x00FFFFFF},
                new float[]{0, 0.6f, 1}, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(radiusX, radiusY);
        canvas.drawCircle(0, 0, 1, paint);
        canvas.restore();
    }

    // Auto beauty: the preset's items are picked in every list, at its strength and smoothing.
    private void applyAuto() {
        System.arraycopy(AUTO_PICKS, 0, selected, 0, selected.length);
        for (int part = 0; part < lists.length; part++) {
            lists[part].setAdapter(createAdapter(ITEMS[part], selected[part], new PartListener(part)));
            if (strengthBars[part] != null) {
                strengthBars[part].setProgress(AUTO_STRENGTH);
            }
        }
        sbSmooth.setProgress(AUTO_SMOOTH);
        requestRender();
    }

    // Writes the edit as a JPEG into the photo folder and opens Done with it.
    private void save() {
        File file = new File(StorageHelper.getInstance().getPhotoFolder(getContext()),
                "makeup_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            rendered.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        openDone(file.getAbsolutePath());
    }

    /**
     * Shows DoneFragment with the saved and the original photo. Z's editor opens it in
     * SubActivity.
     */
    protected void openDone(String path) {
        ((BaseActivity) getActivity()).showFragment(DoneFragment.class.getName(),
                MakeupFrag.class.getName(), DoneFragment.newInstance(path, imagePath));
    }

    /**
     * Clicks bound by MakeupFrag_ViewBinding. Auto beauty and Done wait while a render runs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.beautyAuto:
                if (!isBusy()) {
                    applyAuto();
                }
                break;
            case R.id.fabDone:
                if (!isBusy()) {
                    save();
                }
                break;
            case R.id.fabBack:
                // MainActivity's back closes the editor and brings home back.
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Called by MainActivity on back: leaves the editor.
     */
    public void handleBackPress() {
        getFragmentManager().popBackStack();
    }
}
