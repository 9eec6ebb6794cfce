// Stand-in for com.lcw.library.imagepicker (2.2.x): the picker screen, built in code.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the image files under the shared Pictures and DCIM folders, one row with a check box
 * each; up to maxCount may be ticked, and 确定 returns their paths with RESULT_OK.
 */
public class ImagePickerActivity extends Activity {

    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 1);
        ImageLoader loader =
                (ImageLoader) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_LOADER);
        int size = (int) (64 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(ImagePicker.EXTRA_TITLE));
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<File> images = new ArrayList<>();
        // The library finds pictures through the platform's media store. This stub instead walks
        // only the public Pictures and DCIM folders, so images kept anywhere else are never
        // offered.
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images);
        for (File file : images) {
            final String path = file.getAbsolutePath();
            LinearLayout row = new LinearLayout(this);
            CheckBox check = new CheckBox(this);
            check.setOnCheckedChangeListener((box, checked) -> {
                if (!checked) {
                    selected.remove(path);
                } else if (selected.size() >= maxCount) {
                    box.setChecked(false);
                    Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
            });
            row.addView(check);
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            if (loader != null) {
                loader.loadImage(image, path);
            }
            TextView name = new TextView(this);
            name.setText(file.getName());
            row.addView(name);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(confirm);
        setContentView(root);
    }

    /** Adds the jpg/jpeg/png/gif/webp files under dir, searching sub-folders, in name order. */
    private static void findImages(File dir, ArrayList<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                findImages(f, out);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp)")) {
                out.add(f);
            }
        }
    }
}
