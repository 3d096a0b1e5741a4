// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLPaintView: a doodle overlay of the given size; while enabled, touches draw strokes in the current colour and size.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PLPaintView extends View {
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private boolean painting;
    private int color = Color.WHITE, size = 10;

    public PLPaintView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setPaintEnable(boolean enable) {
        painting = enable;
    }

    public void setPaintColor(int color) {
        this.color = color;
    }

    public void setPaintSize(int size) {
        this.size = size;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!painting) return false;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(color);
            p.setStrokeWidth(size);
            Path path = new Path();
            path.moveTo(e.getX(), e.getY());
            paths.add(path);
            paints.add(p);
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(e.getX(), e.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
    }
}
