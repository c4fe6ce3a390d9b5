/*
 * Stand-in for the host app's game engine library (libcocos2dcpp.so), native code that is not rebuilt.
 * It exports the three native callbacks the Java side declares (WebGameActivity.NotifyClientWebClose and
 * NotifySchemeCallback, DeviceInfoUtil.networkStateListener) and does nothing with them but report each call
 * to the example host's engine, com.beldevel.iRich.ExampleEngine.received(String) (stderr if that is absent).
 * The build compiles it with gcc into target/stub-lib/libcocos2dcpp.so.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *call) {
    jclass engine = (*env)->FindClass(env, "com/beldevel/iRich/ExampleEngine");
    if (engine == NULL) {
        (*env)->ExceptionClear(env);
        fprintf(stderr, "engine: %s\n", call);
        return;
    }
    jmethodID received = (*env)->GetStaticMethodID(env, engine, "received", "(Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, engine, received, (*env)->NewStringUTF(env, call));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_WebGameActivity_NotifyClientWebClose(JNIEnv *env, jclass cls,
        jint vtag, jint isError) {
    char call[64];
    snprintf(call, sizeof call, "NotifyClientWebClose(%d, %d)", (int) vtag, (int) isError);
    report(env, call);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_WebGameActivity_NotifySchemeCallback(JNIEnv *env, jclass cls,
        jint vtag, jstring url) {
    char call[2048];
    const char *chars = (*env)->GetStringUTFChars(env, url, NULL);
    snprintf(call, sizeof call, "NotifySchemeCallback(%d, %s)", (int) vtag, chars);
    (*env)->ReleaseStringUTFChars(env, url, chars);
    report(env, call);
}

JNIEXPORT void JNICALL Java_com_fensaria_ark_DeviceInfoUtil_networkStateListener(JNIEnv *env, jclass cls,
        jboolean available) {
    report(env, available ? "networkStateListener(true)" : "networkStateListener(false)");
}
