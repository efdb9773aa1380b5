package kr.rensania.ui.base
