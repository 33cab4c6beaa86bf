/*
 * Keeps one run's state in a lazily created singleton, and two worker threads drain its point
 * queues. TrackThread pairs consecutive track points, adds up their distance, draws green segments
 * on the map and records each drawn point with a speed colour. MarkerThread marks the first
 * unreached checkpoint in range of each marker point and sends a bus message for each point. Once
 * finishing is set, MarkerThread exits when its queue is empty and clears markerRunning. Only then
 * does TrackThread record its last point and either save the record offline or upload it, with the
 * result posted to uploadResult.
 */
package app.running.tracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import app.base.bus.MessageBus;
import app.res.strings.StringRes;
import app.run.model.UpdateRecordModel;
import app.run.util.DistanceCalculator;
import app.run.util.MapDrawHelper;
import app.running.holder.RunningViewModelHolder;
import app.util.text.StringBuilderFactory;

import com.google.gson.Gson;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.RunPointBean;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.app.run.util.helper.UpdateRecordStore;

public class RunningTracker
{
    /**
     * Overwritten by every getInstance call; used for speed colours and marker options.
     */
    public static Context appContext;

    public static RunningTracker instance;

    /**
     * Queues read from the head, trackPoints by TrackThread and markerPoints by MarkerThread.
     * Copy-on-write lists let other threads append while a worker reads and removes.
     */
    public List<RunPointBean> trackPoints = new CopyOnWriteArrayList<>();
    public List<RunPointBean> markerPoints = new CopyOnWriteArrayList<>();
    /**
     * Points already drawn, in order; speeds gets one colour per entry, so the two lists stay
     * index-aligned.
     */
    public List<RunPointBean> drawnPoints = new ArrayList<>();

    public List<Integer> speeds = new ArrayList<>();
    /**
     * checkpoints, checkpointReached and markers are index-aligned: MarkerThread uses entry i of
     * each for the same checkpoint, so all three need the same length.
     */
    public List<RunCradBean> checkpoints = new ArrayList<>();
    public List<Boolean> checkpointReached = new ArrayList<>();

    public List<Marker> markers = new ArrayList<>();

    public AMap aMap;
    public TrackThread trackThread;
    public MarkerThread markerThread;
    public TrackListener trackListener;

    /**
     * Volatile because the worker threads poll these flags, and the loops stop only through them.
     */
    public volatile boolean trackRunning = false;
    public volatile boolean markerRunning = false;
    public volatile boolean finishing = false;
    public boolean paused = false;

    public int sleepMillis = 500;

    public long startTime = 0, pauseStart = 0, pausedTime = 0;
    public double speed = 0, distance = 0;

    /**
     * Creates the tracker on the first call and returns that same instance afterwards.
     */
    public static RunningTracker getInstance( final Context context )
    {
        appContext = context;
        if ( instance == null )
            instance = new RunningTracker();
        return instance;
    }

    public static void addPoint( final RunningTracker tracker, final RunPointBean point )
    {
        tracker.drawnPoints.add( point );
        // running time in whole seconds, pauses excluded
        final float elapsed = ( System.currentTimeMillis() - tracker.startTime - tracker.pausedTime ) / 1000L;
        // Speed keeps its previous value while distance is 0, which gives 0 before any segment.
        // Otherwise speed is elapsed over distance/1000, so 600 s over 2000 gives 300, and a
        // higher value means slower.
        if ( tracker.distance != 0.0D )
        {
            tracker.speed = elapsed / ( tracker.distance / 1000.0D );
        }

        tracker.speeds.add( MapDrawHelper.speedColor( appContext, tracker.speed ) );
    }

    /**
     * The thread argument is unused. An interrupt is printed and only cuts the sleep short, so the
     * calling loop goes on.
     */
    public static void sleepInterval( final RunningTracker tracker, final Thread thread )
    {
        try
        {
            Thread.sleep( tracker.sleepMillis );
        } catch ( InterruptedException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Empty type; TrackThread casts the listener to RunningViewModelHolder, so any listener set
     * must be one.
     */
    public interface TrackListener
    {
    }

    // Draws the track from consecutive points and uploads the record once finished
    public class TrackThread extends Thread
    {
        /**
         * Works on points in pairs. With points A, B and C, all of status 0, it draws A–B and
         * records A, then draws B–C and records B. C then waits alone until finishing, when it is
         * recorded just before the record is filled in.
         */
        @Override
        @SuppressLint( "WrongConstant" )
        public void run()
        {
            while (trackRunning)
            {
                if (trackPoints == null || trackPoints.size() < 2 )
                {
                    if (trackPoints != null )
                    {
                        // Waiting for MarkerThread to stop first makes the checkpoint count below
                        // final.
                        if (finishing && !markerRunning )
                        {
                            if (trackPoints.size() == 1 )
                            {
                                RunningTracker.addPoint( RunningTracker.this, trackPoints.get( 0 ) );
                                trackPoints.remove( 0 );
                            }
                            if (trackListener != null )
                            {
                                final RunningViewModel vm = ( (RunningViewModelHolder) trackListener ).viewModel;
                                vm.updateRecord.endTime = vm.currentTime.getValue();
                                // The clock stopped at the end: the figures of the points drawn since are taken here
                                vm.updateRecord.recordInfo.actualMovementDistance = distance;
                                vm.updateRecord.recordInfo.mileageNodeCount = Collections.frequency( checkpointReached, true );
                                // When offline, the record is stored and the no-network message is
                                // posted, and RunningUpdateObserver then only shows the save-local
                                // toast. The thread ends in either case.
                                if (!Utils.isNetworkAvailable())
                                {
                                    UpdateRecordStore.saveRecord( vm.context, vm.updateRecord );
                                    vm.uploadResult.postValue( vm.context.getResources().getString(StringRes.running_updateerror_netNo) );
                                    return;
                                }
                                // Status 2 is set only on the upload path; RunningUpdateObserver
                                // sets 1 if the upload reports an error.
                                vm.updateRecord.recordInfo.recordStatus = 2;
                                new UpdateRecordModel().updateRecord(vm.uploadResult, vm.updateRecord);
                                Log.e( "RunningViewModel", "" + vm.updateRecord.toString() );
                                Log.e( "UpdateRecordModel上传json", new Gson().toJson( vm.updateRecord ) );
                            }
                            // With no listener set, the thread ends without saving or uploading.
                            return;
                        }
                        RunningTracker.sleepInterval( RunningTracker.this, this );
                    }
                    RunningTracker.sleepInterval( RunningTracker.this, this );
                    continue;
                }
                // Status 0 on the second point forms a segment, unless the first point has status
                // 1, in which case the first point is dropped without a line.
                if (trackPoints.get( 1 ).status == 0 )
                {
                    if (trackPoints.get( 0 ).status == 1 )
                    {
                        trackPoints.remove( 0 );
                        RunningTracker.sleepInterval( RunningTracker.this, this );
                        continue;
                    }
                    final double segment = DistanceCalculator.distance( trackPoints.get( 0 ).latitude, trackPoints.get( 0 ).longitude, trackPoints.get( 1 ).latitude, trackPoints.get( 1 ).longitude );
                    // A zero-length step keeps the first point and drops the second, so repeated
                    // fixes add neither distance nor a line.
                    if (segment <= 0.0D )
                    {
                        trackPoints.remove( 1 );
                        RunningTracker.sleepInterval( RunningTracker.this, this );
                        continue;
                    }
                    distance += segment;
                    final LatLng origin = new LatLng( trackPoints.get( 0 ).latitude, trackPoints.get( 0 ).longitude );
                    final LatLng dest = new LatLng( trackPoints.get( 1 ).latitude, trackPoints.get( 1 ).longitude );
                    MapDrawHelper.drawLine( origin, dest, aMap, Color.GREEN );
                }
                else
                {
                    // Non-zero status on the second point: unless the first has status 1, both
                    // points are recorded with no line or distance between them.
                    if (trackPoints.get( 0 ).status == 1 )
                    {
                        trackPoints.remove( 0 );
                        RunningTracker.sleepInterval( RunningTracker.this, this );
                        continue;
                    }
                    RunningTracker.addPoint( RunningTracker.this, trackPoints.get( 0 ) );
                    trackPoints.remove( 0 );
                }
                // Both branches reach this line. After a segment it records the first point and
                // leaves the second as the next start. In the else branch it records the old
                // second point as well, so no line joins that point to its neighbours.
                RunningTracker.addPoint( RunningTracker.this, trackPoints.get( 0 ) );
                trackPoints.remove( 0 );
                // Two sleeps pace each step at twice sleepMillis, which is 1000 ms by default.
                RunningTracker.sleepInterval( RunningTracker.this, this );
                RunningTracker.sleepInterval( RunningTracker.this, this );
            }
        }
    }

    // Marks the first not yet reached checkpoint within range of each new point
    public class MarkerThread extends Thread
    {
        @Override
        public void run()
        {
            // When finishing is set and the queue is empty, clearing markerRunning lets
            // TrackThread complete the record.
            while (markerRunning)
            {
                if (markerPoints == null || markerPoints.size() <= 0 )
                {
                    if (finishing )
                    {
                        markerRunning = false;
                        return;
                    }
                    RunningTracker.sleepInterval( RunningTracker.this, this );
                    continue;
                }
                final RunPointBean pointBean = markerPoints.get( 0 );
                final LatLng latLng = new LatLng( pointBean.latitude, pointBean.longitude );
                for (int i = 0; i < checkpoints.size(); i++ )
                {
                    final RunCradBean checkpoint = checkpoints.get( i );
                    final LatLng checkpointLatLng = new LatLng( checkpoint.latitude, checkpoint.longitude );
                    final float lineDistance = AMapUtils.calculateLineDistance(latLng, checkpointLatLng);
                    // The first unreached checkpoint in list order within checkpointRadius wins.
                    // The break limits each point to one checkpoint, so overlapping checkpoints
                    // are marked on successive points.
                    if (lineDistance <= MapDrawHelper.checkpointRadius && !checkpointReached.get( i ))
                    {
                        MarkerOptions options = MapDrawHelper.createMarkerOptions
                        (
                            appContext, new LatLng( checkpoint.latitude, checkpoint.longitude ), checkpoint.title, checkpoint.content,
                            StringBuilderFactory.appendAndBuild( new StringBuilder(), checkpoint.nodeId, "" )
                        );
                        // Replaces the options of the existing marker with the title, content and
                        // nodeId text, so marker i must already exist.
                        markers.get( i ).setMarkerOptions( options );
                        checkpointReached.set( i, Boolean.valueOf( true ) );
                        break;
                    }
                }
                // Sent after every processed point, whether or not a checkpoint was reached.
                MessageBus.Holder.INSTANCE.send("");
                markerPoints.remove( 0 );
                RunningTracker.sleepInterval( RunningTracker.this, this );
            }
        }
    }
}
