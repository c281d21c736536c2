/*
 * Stand-in for the app's native library sscore (libsscore.so), which no registry serves.
 * It exports the natives that core/MTCore.java declares and answers them from a settings file
 * of this machine's own values instead of the app's: each String native returns the value of
 * the key with the method's name ("" when the key is missing), isn() and iw(Context) return
 * true, as on an intact install.
 *
 * Settings file: the path in the environment variable SSCORE_SETTINGS, else
 * stubs/sscore/settings.properties relative to the working directory. Lines are key=value;
 * lines starting with # and blank lines are skipped, spaces around the key and the value are
 * dropped, and the last line with a key wins. The file is read again on every call, so there
 * is no shared state.
 *
 * Built by pom.xml into target/native/libsscore.so (plain C, no architecture-specific code).
 */
#define _POSIX_C_SOURCE 200809L

#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_SETTINGS "stubs/sscore/settings.properties"

static char *trim(char *s)
{
    char *end;
    while (*s == ' ' || *s == '\t')
        s++;
    end = s + strlen(s);
    while (end > s && (end[-1] == ' ' || end[-1] == '\t' || end[-1] == '\r' || end[-1] == '\n'))
        end--;
    *end = '\0';
    return s;
}

/* The value of key in the settings file as a new malloc'd string; "" when it is missing. */
static char *read_setting(const char *key)
{
    const char *path = getenv("SSCORE_SETTINGS");
    char *line = NULL, *found = NULL;
    size_t cap = 0;
    FILE *f;

    if (path == NULL || *path == '\0')
        path = DEFAULT_SETTINGS;
    f = fopen(path, "r");
    if (f == NULL) {
        fprintf(stderr, "sscore: cannot open settings file %s\n", path);
    } else {
        while (getline(&line, &cap, f) != -1) {
            char *k = trim(line), *eq;
            if (*k == '\0' || *k == '#')
                continue;
            eq = strchr(k, '=');
            if (eq == NULL)
                continue;
            *eq = '\0';
            if (strcmp(trim(k), key) == 0) {
                free(found);
                found = strdup(trim(eq + 1));
            }
        }
        free(line);
        fclose(f);
    }
    return found != NULL ? found : strdup("");
}

static jstring setting(JNIEnv *env, const char *key)
{
    char *value = read_setting(key);
    jstring s = (*env)->NewStringUTF(env, value != NULL ? value : "");
    free(value);
    return s;
}

#define STRING_NATIVE(name)                                                                    \
    JNIEXPORT jstring JNICALL Java_com_obroria_videodownloader_downloader_core_MTCore_##name(  \
        JNIEnv *env, jclass cls)                                                               \
    {                                                                                          \
        (void)cls;                                                                             \
        return setting(env, #name);                                                            \
    }

/* Server addresses and path segments (ringtones, wallpapers, mail, copyright report). */
STRING_NATIVE(docf)
STRING_NATIVE(docfw)
STRING_NATIVE(cfvpn)
STRING_NATIVE(lfg)
STRING_NATIVE(lfgw)
STRING_NATIVE(dmpw)
STRING_NATIVE(kggs)
/* Site markers for the video extractors. */
STRING_NATIVE(xvav)
STRING_NATIVE(phav)
STRING_NATIVE(xhav)
STRING_NATIVE(ypav)
STRING_NATIVE(epav)
STRING_NATIVE(vmav)
STRING_NATIVE(dmav)
STRING_NATIVE(txav)
STRING_NATIVE(jhdav)
STRING_NATIVE(phdvav)
/* Key material and the rest. */
STRING_NATIVE(sk)
STRING_NATIVE(salt)
STRING_NATIVE(iv)
STRING_NATIVE(al)
STRING_NATIVE(kens)
STRING_NATIVE(kstr)
STRING_NATIVE(rgep)
STRING_NATIVE(rgphdv)
STRING_NATIVE(rgxa)
STRING_NATIVE(rgxb)
STRING_NATIVE(rgxc)
/* Name of a class that Cpc.kp() loads with Class.forName. */
STRING_NATIVE(cpc)

JNIEXPORT jboolean JNICALL Java_com_obroria_videodownloader_downloader_core_MTCore_isn(
    JNIEnv *env, jclass cls)
{
    (void)env;
    (void)cls;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_obroria_videodownloader_downloader_core_MTCore_iw(
    JNIEnv *env, jclass cls, jobject context)
{
    (void)env;
    (void)cls;
    (void)context;
    return JNI_TRUE;
}
