// Stand-in for authlib's UserApiService (not served here): plain.
package com.mojang.authlib.minecraft;

public interface UserApiService
{
}
