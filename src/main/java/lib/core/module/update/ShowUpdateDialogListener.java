/*
 * Listener for CheckUpdateModel: on a newer version it builds an AlertDialog from the answer's
 * versionName and description, and the OK button starts an ACTION_VIEW intent on the download URL.
 */
package lib.core.module.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.lib_checkversion_and_update.UpdateApkManager;

/**
 * Shows the update dialog when the server has a newer version; its button opens the download.
 */
public class ShowUpdateDialogListener implements CheckUpdateModel.OnCheckUpdateResultListener {

    private final UpdateApkManager manager;
    private final Context context;

    public ShowUpdateDialogListener(UpdateApkManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResult(CheckUpdateApkResultBean checkUpdateApkResultBean, String errMsg) {
        // errMsg is ignored: a failure, a missing data part or a version the manager does not
        // consider new all end without a dialog.
        if (checkUpdateApkResultBean == null || checkUpdateApkResultBean.data == null
                || !manager.isNewVersion(checkUpdateApkResultBean.data.versionName)) {
            return;
        }
        // Copied to a final local so the button lambda can use it after onResult returns.
        final String downloadUrl = checkUpdateApkResultBean.data.downloadUrl;
        new AlertDialog.Builder(context)
                .setTitle(checkUpdateApkResultBean.data.versionName)
                .setMessage(checkUpdateApkResultBean.data.description)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    // NEW_TASK lets the start succeed when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
