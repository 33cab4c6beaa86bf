/*
 * Runs the record models against a local backend under Robolectric. Each test points
 * app.server.url at the server, drives a model with a MutableLiveData, and waits for the posted
 * value while idling the main looper. The first test follows one record through creation, upload
 * and a refused upload. The second seeds stored records and checks the totals, the day and week
 * units and the page list built from them.
 */
package app.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.run.model.CreateRecordModel;
import app.run.model.RunPageListModel;
import app.run.model.StatisticInfoAllModel;
import app.run.model.UpdateRecordModel;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RecordNetworkTest {

    @Before
    public void startServer() {
        // start(0) must come first, because the URL below takes its port from port().
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
        // Clearing the property keeps a later test from reaching a stopped server.
        System.clearProperty("app.server.url");
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, and idles the main looper each
     * time so values sent with postValue are delivered. It returns null if nothing arrived, and
     * the caller's dereference then fails.
     */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    private static UpdateRecordBean record(int id, String start, double metres, int seconds) {
        // Gson reads this lenient JSON with unquoted keys and single quotes. Every record gets
        // recordStatus 2 and 100 calories, so record(1, t, 3000, 900) is 3000 m in 900 s.
        return new Gson().fromJson("{recordId:" + id + ",startTime:'" + start + "',recordInfo:{recordStatus:2,"
                + "actualMovementDistance:" + metres + ",duration:" + seconds + ",calories:100}}", UpdateRecordBean.class);
    }

    @Test
    public void createdRecordIsStoredAndTheUploadFillsIt() throws Exception {
        MutableLiveData<CreateRecordResultBean> created = new MutableLiveData<>();
        new CreateRecordModel().createRecord(true, 7, 1, created);
        CreateRecordResultBean.DataBean data = await(created).data;
        assertEquals(7, (int) data.campusId);

        // The upload uses the id the creation answered; an id the server never issued, such as 99
        // below, gets the failure message.
        UpdateRecordBean upload = record(data.recordId, data.startTime, 2500, 900);
        MutableLiveData<String> message = new MutableLiveData<>();
        new UpdateRecordModel().updateRecord(message, upload);
        assertEquals("上传记录成功", await(message));
        List<String> stored = BackendServer.records();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).contains("\"actualMovementDistance\":2500"));

        MutableLiveData<String> refused = new MutableLiveData<>();
        new UpdateRecordModel().updateRecord(refused, record(99, data.startTime, 1, 1));
        assertTrue(await(refused).startsWith("上传记录失败"));
    }

    @Test
    public void statisticsAndRunPagesComeFromTheStoredRecords() throws Exception {
        BackendServer.add("records", new Gson().toJson(record(1, "2026-03-02 07:00:00", 3000, 900)));
        BackendServer.add("records", new Gson().toJson(record(2, "2026-03-04 07:00:00", 2000, 600)));
        // Record 3 has no recordInfo, and the totals below count only records 1 and 2.
        BackendServer.add("records", "{recordId:3,startTime:'2026-03-04 09:00:00'}");

        MutableLiveData<GetRecordStatisticInfoAllResultBean> all = new MutableLiveData<>();
        new StatisticInfoAllModel().getStatisticInfoAll(all);
        GetRecordStatisticInfoAllResultBean.DataBean totals = await(all).data;
        // Records 1 and 2 give 3000 + 2000 m = 5.0 km in 900 + 600 = 1500 s, so the pace is 1500 /
        // 5 = 300 s per km.
        assertEquals(2, totals.recordCount);
        assertEquals(5.0, totals.totalMovementDistance, 1e-9);
        assertEquals(300.0, totals.averagePace, 1e-9);

        List<GetRecordStatisticInfoDateUnitResultBean.DataBean> days = ServiceFactory.create(RecordApi.class)
                .getStatisticInfoDateUnit("day", "2026-03-02", "2026-03-04").blockingFirst().data;
        // The three-day range yields three units. The middle day has no record but still appears
        // with a count of 0, and the last day's 2.0 km comes from record 2 alone.
        assertEquals(3, days.size());
        assertEquals("2026-03-03 00:00:00", days.get(1).recordStartDate);
        assertEquals(0, days.get(1).recordCount);
        assertEquals(2.0, days.get(2).totalMovementDistance, 1e-9);
        // Seven days at week granularity fold into one unit.
        assertEquals(1, ServiceFactory.create(RecordApi.class)
                .getStatisticInfoDateUnit("week", "2026-03-02", "2026-03-08").blockingFirst().data.size());

        MutableLiveData<GetRecordStatisticRunPageListBean> page = new MutableLiveData<>();
        // With 2 and 1 as the numeric arguments, the answer spans two pages and its first record
        // is record 1.
        new RunPageListModel(null).getRunPageList("2026-03-01 00:00:00", "2026-03-31 23:59:59", 2, 1, page);
        GetRecordStatisticRunPageListBean.DataBean second = await(page).data;
        assertEquals(2, second.pages);
        assertEquals(1, second.records.get(0).recordId);
    }
}
