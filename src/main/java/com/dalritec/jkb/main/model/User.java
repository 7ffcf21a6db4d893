package com.dalritec.jkb.main.model;

/**
 * The "user" variable of the main layout's binding.
 */
public class User {
}
