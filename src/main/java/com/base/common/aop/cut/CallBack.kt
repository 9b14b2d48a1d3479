package com.base.common.aop.cut

import callback.DetailMoreCallback

/** The VIP sheet's callback as PermissionVipCut names it. */
interface CallBack : DetailMoreCallback
