/*
 * Acts on the upload result message of a finished run. A message containing the success text
 * removes the stored record. A message containing the no-network text only adds the save-local
 * note, because RunningTracker saved the record before posting that message. Any other message
 * sets the record's status to 1 and saves it locally. Every emission clears the uploading flag.
 */
package app.running;

import androidx.lifecycle.Observer;

import app.res.strings.StringRes;
import lib.app.run.util.helper.UpdateRecordStore;
import app.util.text.StringBuilderFactory;
import lib.tools.android.helper.common.AppHelper;

import com.brameza.run.run_running.RunningActivity;

public class RunningUpdateObserver implements Observer {
    public final RunningActivity activity;

    public RunningUpdateObserver( final RunningActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object value) {
        final String showmsg = (String) value;
        if (showmsg != null && !showmsg.isEmpty()) {
            // Matched as a substring, so any message containing this text counts as success.
            if (showmsg.contains("成功")) {
                AppHelper.showToast("上传记录成功");
                UpdateRecordStore.removeRecord(this.activity, this.activity.viewModel.updateRecord);
            } else if (showmsg.contains(this.activity.getResources().getString(StringRes.running_updateerror_netNo))) {
                AppHelper.showToast(StringBuilderFactory.joinedBuilder(showmsg, ",")
                        .append(this.activity.getResources().getString(StringRes.running_updateerror_savelocal)).toString());
            } else {
                this.activity.viewModel.updateRecord.recordInfo.recordStatus = 1;
                UpdateRecordStore.saveRecord(this.activity, this.activity.viewModel.updateRecord);
                AppHelper.showToast(showmsg + "," + this.activity.getResources().getString(StringRes.running_updateerror_savelocal));
            }
        }
        this.activity.viewModel.setUploading(false);
    }
}
