package com.welveno.hidden.ui.main

import androidx.fragment.app.Fragment

/** Another version's main tab, absent here: only what the shared callbacks call on it. */
class CTMainFragment : Fragment()
