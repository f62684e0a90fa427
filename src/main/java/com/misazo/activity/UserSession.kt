package com.misazo.activity

/** UserSession is the session store under the name its callers use. */
typealias UserSession = SessionStore
