package com.brilenix.STDWeb;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts from this package, so every controller and service must live under
 * com.brilenix.STDWeb to be picked up.
 */
@SpringBootApplication
public class StdWebApplication {

	public static void main(String[] args) {
		SpringApplication.run(StdWebApplication.class, args);
	}

}
