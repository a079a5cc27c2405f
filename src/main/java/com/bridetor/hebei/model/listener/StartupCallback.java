package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.VersionResponse;

// Version check result, called by ui/VersionCheckTask.
public interface StartupCallback {
	void onVersionResult(VersionResponse response);
}
