package com.special.ResideMenu;

/**
 * Stand-in for the ResideMenu library's menu type, which is not served by any registry here. The
 * fragments only declare a field of this type and call nothing on it.
 */
public class ResideMenu {
}
