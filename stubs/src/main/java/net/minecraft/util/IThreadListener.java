// Stand-in for Minecraft IThreadListener: a game thread (the server's or the client's) that takes tasks to run on it.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener
{
	ListenableFuture<Object> func_152344_a(Runnable task);
}
