/* The native half of com.ibm.security.auth.NTThreadSubject, on the Windows security API. */
#include <jni.h>
#include <windows.h>

static void throwSecurity(JNIEnv *env, const char *msg)
{
    jclass cls = (*env)->FindClass(env, "java/lang/SecurityException");
    if (cls != NULL)
        (*env)->ThrowNew(env, cls, msg);
}

JNIEXPORT void JNICALL Java_com_ibm_security_auth_NTThreadSubject_set0
    (JNIEnv *env, jobject self, jobject cred)
{
    jmethodID getToken = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cred), "getToken", "()J");
    jlong token;

    if (getToken == NULL)
        return;
    token = (*env)->CallLongMethod(env, cred, getToken);
    if ((*env)->ExceptionCheck(env))
        return;
    if (!ImpersonateLoggedOnUser((HANDLE) token))
        throwSecurity(env, "ImpersonateLoggedOnUser failed");
}

JNIEXPORT void JNICALL Java_com_ibm_security_auth_NTThreadSubject_restore0
    (JNIEnv *env, jobject self)
{
    if (!RevertToSelf())
        throwSecurity(env, "RevertToSelf failed");
}

JNIEXPORT void JNICALL Java_com_ibm_security_auth_NTThreadSubject_whoaminow0
    (JNIEnv *env, jclass cls)
{
    char name[257];
    DWORD size = sizeof name;
    jclass system;
    jfieldID outField;
    jobject out;
    jmethodID println;

    if (!GetUserNameA(name, &size)) {
        throwSecurity(env, "GetUserNameA failed");
        return;
    }
    system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL)
        return;
    outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    if (outField == NULL)
        return;
    out = (*env)->GetStaticObjectField(env, system, outField);
    println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    if (println != NULL)
        (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, name));
}
