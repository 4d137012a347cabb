/*
 * Stand-in for the native storage library "storelibjni" (and, through
 * storelibirjni.c, "storelibirjni"). No controller or vendor library can be
 * had here: this shim only hands each native method of the storelib plugin to
 * the Java stand-in controller stubs.StoreLibStandIn, which does the work.
 */
#include <jni.h>

#ifndef PLUGIN
#define PLUGIN StorelibPlugin
#define LIBRARY "storelibjni"
#endif

#define JOIN_(a, b) a##b
#define JOIN(a, b) JOIN_(a, b)
#define FN(m) JOIN(JOIN(JOIN(Java_plugins_, PLUGIN), _), m)

static jclass standIn(JNIEnv *env) {
    return (*env)->FindClass(env, "stubs/StoreLibStandIn");
}

static jmethodID method(JNIEnv *env, jclass c, const char *name, const char *sig) {
    return c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
}

static jboolean callBoolean(JNIEnv *env, const char *name) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, name, "(Ljava/lang/String;)Z");
    return m ? (*env)->CallStaticBooleanMethod(env, c, m, (*env)->NewStringUTF(env, LIBRARY)) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(processNativeCommand)(JNIEnv *env, jobject self, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "processCommand", "(Ljava/lang/String;[B)Z");
    return m ? (*env)->CallStaticBooleanMethod(env, c, m, (*env)->NewStringUTF(env, LIBRARY), buffer) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(storeLibInit)(JNIEnv *env, jobject self) {
    return callBoolean(env, "init");
}

JNIEXPORT jboolean JNICALL FN(storeLibExit)(JNIEnv *env, jobject self) {
    return callBoolean(env, "exit");
}

JNIEXPORT void JNICALL FN(startCallbackThread)(JNIEnv *env, jobject self, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "startCallbacks", "(Ljava/lang/String;Ljava/lang/Object;[B)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, (*env)->NewStringUTF(env, LIBRARY), self, buffer);
}

JNIEXPORT void JNICALL FN(stopCallbackThread)(JNIEnv *env, jclass cls) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "stopCallbacks", "(Ljava/lang/String;)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, (*env)->NewStringUTF(env, LIBRARY));
}

JNIEXPORT jstring JNICALL FN(getVersion)(JNIEnv *env, jclass cls) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "version", "(Ljava/lang/String;)Ljava/lang/String;");
    return m ? (jstring) (*env)->CallStaticObjectMethod(env, c, m, (*env)->NewStringUTF(env, LIBRARY)) : NULL;
}

JNIEXPORT void JNICALL FN(systemLogLin)(JNIEnv *env, jclass cls, jbyteArray buffer, jstring text, jint id) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "systemLog", "([BLjava/lang/String;I)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, buffer, text, id);
}
