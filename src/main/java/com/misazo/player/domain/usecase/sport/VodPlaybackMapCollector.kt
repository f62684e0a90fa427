package com.misazo.player.domain.usecase.sport
