package com.melvarix.telugunews;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

//this is used for getting the device token so that specific user can be targeted through notification

public class GetTokenService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // The token is only logged under "DEVICE TOKEN", not stored or sent.
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("DEVICE TOKEN",refreshToken);
    }
}
