// Stand-in for Talsec's suspicious-app record (not served here); nothing in this build creates one.
package com.zallador.talsec_security.security.api

class SuspiciousAppInfo
