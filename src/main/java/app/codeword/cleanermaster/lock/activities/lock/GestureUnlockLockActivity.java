package app.codeword.cleanermaster.lock.activities.lock;

import base.BaseActivity;

/** The lock screen: a tracked activity that CleanMasterApp.finishActivitiesExceptLock leaves open. */
public class GestureUnlockLockActivity extends BaseActivity {
}
