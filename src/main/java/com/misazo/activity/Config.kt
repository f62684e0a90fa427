package com.misazo.activity

/** Config is the session store under the name its callers use. */
typealias Config = SessionStore
