/*
 * Keeps one process-wide stack of activities so code can find the top activity and finish it, the
 * one beneath it, or all of them. Activities enter through pushActivity2Stack, which creates the
 * stack on the first push. popActivityStack finishes an activity and removes it from the stack.
 * popAllActivityFromStack repeats that from the top until getCurrentActivity finds the stack
 * empty. The stack and the singleton are static, so every caller shares the same state.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityManage {
    /**
     * Null until the first push or setActivityStack; the last element is the most recently pushed
     * activity.
     */
    private static Stack<Activity> activityStack;
    private static ActivityManage instance;

    private ActivityManage() {
    }

    /**
     * 单一实例
     */
    public static ActivityManage getActivityManager() {
        // The first call creates the single instance and later calls return the same one.
        if (instance == null) {
            instance = new ActivityManage();
        }
        return instance;
    }

    //activity出栈和压栈
    public void popActivityStack(Activity activity) {
        if (activity != null) {
            // The activity is finished even if it was never pushed; remove then just returns
            // false.
            activity.finish();

            activityStack.remove(activity);
        }

    }

    public void pushActivity2Stack(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);

    }

    //获得当前栈顶的Activity
    public Activity getCurrentActivity(){
        Activity activity = null ;
        if (activityStack != null && !activityStack.isEmpty()) {
            activity = activityStack.lastElement();
        }
        return activity;
    }
    /**出栈所有的Activity
     */
    public void popAllActivityFromStack() {
        // Each pass removes the current top, so the loop ends: with [A, B, C] it pops C, then B,
        // then A, then getCurrentActivity returns null and the loop breaks.
        while (true) {
            Activity activity = getCurrentActivity() ;
            if (activity == null) {
                break ;
            }
            popActivityStack(activity);
        }
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public Activity getPreviousActivity(){
        Activity activity = null ;
        if (activityStack.size()>1) {
            // With [A, B, C] the size is 3, so index 1 gives B, the activity just under the top;
            // with one or no entries the method returns null.
            int previousActivityIndex = activityStack.size() -2 ;
            activity = activityStack.get(previousActivityIndex);
        }
        return activity;
    }

    public static void setActivityStack(Stack<Activity> activityStack) {
        // Replaces the shared stack for every caller, since the field is static.
        ActivityManage.activityStack = activityStack;
    }

    /**
     * 移除前一个Activity
     */
    public void popPreviousActivity(){
        // When there is no previous activity this passes null, and popActivityStack then does
        // nothing.
        Activity activity=ActivityManage.getActivityManager().getPreviousActivity();
        ActivityManage.getActivityManager().popActivityStack(activity);
    }
}
