/* Stand-in for the Windows security API, so that NTThreadSubject.c builds and runs on Linux:
   only the types and calls that it makes. A logon token is a Linux user id; each thread keeps
   the one it impersonates, else it runs as the process's own user. */
#ifndef WINDOWS_H
#define WINDOWS_H

#include <pwd.h>
#include <string.h>
#include <unistd.h>

typedef void *HANDLE;
typedef int BOOL;
typedef unsigned int DWORD;
typedef DWORD *LPDWORD;
typedef char *LPSTR;
#define TRUE 1
#define FALSE 0

static __thread BOOL impersonating = FALSE;
static __thread uid_t impersonated;

static BOOL ImpersonateLoggedOnUser(HANDLE token)
{
    uid_t uid = (uid_t) (long) token;
    if (getpwuid(uid) == NULL)
        return FALSE;
    impersonated = uid;
    impersonating = TRUE;
    return TRUE;
}

static BOOL RevertToSelf(void)
{
    impersonating = FALSE;
    return TRUE;
}

static BOOL GetUserNameA(LPSTR buffer, LPDWORD size)
{
    struct passwd *pw = getpwuid(impersonating ? impersonated : getuid());
    DWORD needed;
    if (pw == NULL)
        return FALSE;
    needed = strlen(pw->pw_name) + 1;
    if (needed > *size) {
        *size = needed;
        return FALSE;
    }
    memcpy(buffer, pw->pw_name, needed);
    *size = needed;
    return TRUE;
}

#endif
