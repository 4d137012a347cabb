/*
 * Stand-in for the native sign-in library "Authenticate", which can't be had
 * here. This shim only hands each native method of plugins.AuthenticatePlugIn
 * to the Java stand-in stubs.SignInStandIn, which checks the users.
 */
#include <jni.h>

static jclass standIn(JNIEnv *env) {
    return (*env)->FindClass(env, "stubs/SignInStandIn");
}

static jmethodID method(JNIEnv *env, jclass c, const char *name, const char *sig) {
    return c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
}

JNIEXPORT jboolean JNICALL Java_plugins_AuthenticatePlugIn_processNativeCommand(JNIEnv *env, jobject self, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "processCommand", "([B)Z");
    return m ? (*env)->CallStaticBooleanMethod(env, c, m, buffer) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_plugins_AuthenticatePlugIn_isUnicodeSupported(JNIEnv *env, jobject self) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "isUnicodeSupported", "()Z");
    return m ? (*env)->CallStaticBooleanMethod(env, c, m) : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_plugins_AuthenticatePlugIn_getNativeVersion(JNIEnv *env, jobject self) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "version", "()Ljava/lang/String;");
    return m ? (jstring) (*env)->CallStaticObjectMethod(env, c, m) : NULL;
}
