package kr.rensania.ui.badge
