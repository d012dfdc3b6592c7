// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// A plain View: draws the map objects on a Web Mercator projection of the camera (azimuth and tilt are not drawn)
// and passes a tap to the top-most placemark within 24 dp, with the tapped coordinates.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolylineMapObject;

import java.util.List;

public class MapView extends View {
    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;

    private final Map map = new Map(this);
    private final MapWindow mapWindow = new MapWindow(map);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 236, 226));
        setClickable(true);
    }

    public Map getMap() {
        return map;
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    /** Nothing to load or release: the stand-in draws from memory. */
    public void onStart() {
    }

    public void onStop() {
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().getZoom());
    }

    private static double mercatorX(Point p) {
        return (p.getLongitude() + 180) / 360;
    }

    private static double mercatorY(Point p) {
        double sin = Math.sin(Math.toRadians(p.getLatitude()));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF worldToScreen(Point p) {
        Point target = map.getCameraPosition().getTarget();
        double size = worldSize();
        return new PointF((float) ((mercatorX(p) - mercatorX(target)) * size + getWidth() / 2.0),
                (float) ((mercatorY(p) - mercatorY(target)) * size + getHeight() / 2.0));
    }

    private Point screenToWorld(float x, float y) {
        Point target = map.getCameraPosition().getTarget();
        double size = worldSize();
        double mx = mercatorX(target) + (x - getWidth() / 2.0) / size;
        double my = mercatorY(target) + (y - getHeight() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new Point(lat, mx * 360 - 180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double metresPerPixel = EARTH_CIRCUMFERENCE_M * Math.cos(Math.toRadians(camera.getTarget().getLatitude())) / worldSize();
        for (MapObject object : map.getMapObjects().flatten()) {
            if (object instanceof CircleMapObject) {
                CircleMapObject circle = (CircleMapObject) object;
                PointF c = worldToScreen(circle.getGeometry().getCenter());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(c.x, c.y, (float) (circle.getGeometry().getRadius() / metresPerPixel), paint);
            } else if (object instanceof PolylineMapObject) {
                List<Point> points = ((PolylineMapObject) object).getGeometry().getPoints();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
                paint.setColor(Color.BLUE);
                for (int i = 1; i < points.size(); i++) {
                    PointF a = worldToScreen(points.get(i - 1));
                    PointF b = worldToScreen(points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            } else if (object instanceof PlacemarkMapObject) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) object;
                if (placemark.getIcon() == null) continue;
                Bitmap icon = placemark.getIcon().getImage();
                PointF p = worldToScreen(placemark.getGeometry());
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        float radius = 24 * getResources().getDisplayMetrics().density;
        List<MapObject> objects = map.getMapObjects().flatten();
        for (int i = objects.size() - 1; i >= 0; i--) {
            if (!(objects.get(i) instanceof PlacemarkMapObject)) continue;
            PlacemarkMapObject placemark = (PlacemarkMapObject) objects.get(i);
            PointF p = worldToScreen(placemark.getGeometry());
            if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= radius
                    && placemark.tap(screenToWorld(event.getX(), event.getY()))) {
                return true;
            }
        }
        return performClick();
    }
}
