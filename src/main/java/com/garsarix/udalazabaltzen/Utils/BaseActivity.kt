/*
 * Serves as an open base class for activities, inheriting locale handling from
 * LocaleAwareCompatActivity.
 */
package com.garsarix.udalazabaltzen.Utils

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

open class BaseActivity : LocaleAwareCompatActivity()
