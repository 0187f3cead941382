/*
 * Takes a single air-pressure reading on demand. readPressure registers a one-shot sensor
 * listener, arms a one-second timeout on a private handler thread, and blocks on a future that the
 * listener or the timeout completes. The last value received is cached in lastPressure and
 * returned when no sensor exists, no event arrives in time, or waiting fails, so callers get 0
 * until a first reading succeeds.
 */
package com.seltetro.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

class BarometerReader {
    private SensorManager sensorManager;
    private Sensor pressureSensor;
    private float lastPressure = 0f;

    BarometerReader(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        }
    }

    private void listenFor(SensorEventListener listener) {
        if (sensorManager != null && pressureSensor != null) {
            sensorManager.registerListener(listener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * unregisterListener with only a listener detaches it from every sensor it was registered for.
     */
    private void stopListening(SensorEventListener listener) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    float readPressure() {
        float result = lastPressure;
        if (sensorManager != null && pressureSensor != null) {
            HandlerThread handlerThread = new HandlerThread("barometer-helper");
            handlerThread.start();
            final Handler handler = new Handler(handlerThread.getLooper());

            final LocationFuture<Float> future = new LocationFuture<>();
            final SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // Unregistering and removing the pending timeout keep a reading from being
                    // followed by a second set from the timeout runnable.
                    stopListening(this);
                    handler.removeCallbacksAndMessages(null);
                    // For TYPE_PRESSURE sensors, values[0] is the pressure in hPa.
                    lastPressure = event.values[0];
                    future.set(lastPressure);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) { }
            };
            listenFor(listener);
            // Give up waiting for a reading after one second
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopListening(listener);
                    future.set(lastPressure);
                }
            }, 1000);

            try {
                result = future.get();
                // quitSafely, available from API 18, lets messages already due finish; older
                // devices fall back to quit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    handlerThread.quitSafely();
                } else {
                    handlerThread.quit();
                }
            } catch (Exception e) {
                handlerThread.quit();
                result = lastPressure;
            }
        }
        return result;
    }
}
