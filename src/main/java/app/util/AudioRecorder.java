package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.content.ContextCompat;

//立体声(CHANNEL_IN_STEREO) 单声道(CHANNEL_IN_MONO)
//PCM_16BIT（每次采样16bit，2字节）
public class AudioRecorder {
    /**
     * Minimum buffer size in bytes for 8000 Hz 16-bit input, but it is also used below as the
     * short count, so the read buffer holds twice the minimum bytes.
     */
    public static final int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    public LevelListener listener;
    public Object lock = new Object();

    public AudioRecord record;
    public volatile boolean recording;

    public void start(Context context) {
        try {
            if (recording) {
                Log.e("AudioRecord","还在录着呢");
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Returns silently without permission; recording is set true only after the
            // AudioRecord is built. Each worker keeps its own AudioRecord and ends once a newer
            // one replaces it, so a quick stop and start never share one.
            final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            synchronized (lock) {
                this.record = record;
            }
            recording = true;
            // new一个线程对象，并启动
            new Thread(new Runnable() {
                @Override
                public void run() {
                    record.startRecording();
                    final int minBufferSize = bufferSize;
                    short[] buffer = new short[minBufferSize];
                    while (recording && AudioRecorder.this.record == record) {
                        int bufferReadResult = record.read(buffer, 0, minBufferSize);
                        long totalVoice = 0;
                        // Sums only the bufferReadResult samples just read.
                        for (int i = 0; i < bufferReadResult; i++) {
                            totalVoice += (buffer[i]) * (buffer[i]);
                        }
                        // Skips silent frames and avoids log10(0); a read of no samples or a read
                        // error sums nothing and is skipped too.
                        if (totalVoice != 0 && (double) totalVoice / bufferReadResult != 0) {
                            // 分贝值 = 10 * log10(平均能量)
                            double spl = 10 * Math.log10((double) totalVoice / bufferReadResult);
                            Log.e("AudioRecord","分贝值:" + spl);
                            if (listener != null)
                                listener.onLevel(spl);
                        }

                        // Waits on lock for up to 100 ms between reads, so levels arrive about ten
                        // times a second plus read time.
                        synchronized (lock) {
                            try {
                                // 这里暂停100毫秒
                                lock.wait(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Stop and release happen on the worker thread after recording turns false, so
                    // stop returns before the AudioRecord is freed.
                    record.stop();
                    record.release();
                    synchronized (lock) {
                        if (AudioRecorder.this.record == record) {
                            AudioRecorder.this.record = null;
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clearing the listener first means no level is delivered after stop, though the loop ends
     * only on its next check.
     */
    public void stop() {
        listener = null;
        recording = false;
    }

    public interface LevelListener{
        void onLevel(double level);
    }
    public void setListener(LevelListener listener){
        this.listener = listener;
    }
}
