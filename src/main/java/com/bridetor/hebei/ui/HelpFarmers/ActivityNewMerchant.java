/*
 * Screen for adding a 常用取款点 by its number. onCreate binds the input fields and a save button whose
 * SaveMerchantClickListener validates the number and calls addMerchant. addMerchant sends a
 * request through TaskDispatcher.execute to addCallback. On the zeroPassword branch, that callback
 * shows a toast and calls reloadMerchants. reloadMerchants sends a second request through
 * executeAlt to MerchantSelectCallback, which packs the returned rows into the result Intent and
 * finishes this screen. Each request shows a progress indicator that its callback cancels first.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityNewMerchant extends ActivityBase {

    EditText merchantNumInput;

    EditText merchantNameInput;

    EditText managerInput;

    /**
     * Lets the callbacks and the click listener reach this screen as activity.context for toasts,
     * dialogs and progress.
     */
    Context context = this;

    Button saveButton;
    private ResponseListener addCallback = new AddMerchantCallback(this);
    AddPayeeCallback addGatherCallback = new AddGatherResultListener(this);
    private ResponseListener queryCallback = new MerchantSelectCallback(this);

    /**
     * Sends three pairs: the service code, operTyp "0", and merNode read from merchantNumInput.
     * SaveMerchantClickListener calls this only after AppUtils.isEmpty rejects an empty number.
     */
    final void addMerchant() {
        AppUtils.showProgress(this);

        // 交易编码
        String[][] parameters = new String[3][2];
        parameters[0][0] = "serviceType";
        parameters[0][1] = "MBS5000120";

        // 操作类型
        parameters[1][0] = "operTyp";
        parameters[1][1] = "0";

        // 取款点编号
        parameters[2][0] = "merNode";
        parameters[2][1] = merchantNumInput.getText().toString();

        ServiceRequest request = new ServiceRequest(parameters);
        TaskDispatcher.getInstance().execute(request, addCallback);
    }

    /**
     * 重新加载常用取款点。
     */
    public final void reloadMerchants() {
        // The progress shown here is cancelled by MerchantSelectCallback.onResponse, which also
        // finishes the screen when rows come back.
        AppUtils.showProgress(this);

        String[][] parameters = new String[2][2];
        // 交易编码
        parameters[0][0] = "serviceType";
        parameters[0][1] = "MBS5000110";

        // 操作类型
        parameters[1][0] = "operTyp";
        parameters[1][1] = "2";

        ServiceRequest request = new ServiceRequest(parameters);
        TaskDispatcher.getInstance().executeAlt(request, queryCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gather_help_merchant_new_gather);

        merchantNumInput = (EditText) findViewById(R.id.inner_new_gather_num);
        merchantNameInput = (EditText) findViewById(R.id.inner_new_gather_name);
        managerInput = (EditText) findViewById(R.id.inner_new_gather_manager);

        saveButton = (Button) findViewById(R.id.inner_new_gather_button);
        saveButton.setOnClickListener(new SaveMerchantClickListener(this));
    }
}
